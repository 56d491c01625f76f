/*
 * Value class for a named mix with a master level and a list of layers. equals, hashCode and
 * toString all cover the three fields.
 */
package app.ambience;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Mix {

    public final String name;
    public final float master;
    public final List layers;

    public Mix(String name, float master, List layers) {
        // Only name is checked for null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.master = master;
        this.layers = layers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mix)) {
            return false;
        }
        Mix mix = (Mix) obj;
        if (!Intrinsics.areEqual(this.name, mix.name)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.master, mix.master) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.layers, mix.layers);
    }

    @Override
    public final int hashCode() {
        return this.layers.hashCode() + B0.s_2.c(this.master, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Mix(name=" + this.name + ", master=" + this.master + ", layers=" + this.layers + ")";
    }
}
