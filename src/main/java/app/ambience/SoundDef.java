/*
 * Immutable description of one sound: id, title, category, pro flag, stereo flag, loop length and
 * a trim value. equals compares all seven fields, and toString lists them in that order.
 */
package app.ambience;

public final class SoundDef {

    public final SoundCategory category;

    public final String id;
    public final boolean isPro;

    public final String title;
    public final float trimDb;
    public final int loopSeconds;
    public final boolean stereo;

    public SoundDef(String id, String title, SoundCategory category, boolean isPro, boolean stereo, int loopSeconds) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.isPro = isPro;
        this.stereo = stereo;
        this.loopSeconds = loopSeconds;
        // trimDb is not a constructor parameter, so every instance gets 0.0. It still takes part
        // in equals, hashCode and toString.
        this.trimDb = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundDef)) {
            return false;
        }
        SoundDef soundDef = (SoundDef) obj;
        if (!this.id.equals(soundDef.id)) {
            return false;
        }
        if (!this.title.equals(soundDef.title)) {
            return false;
        }
        // Comparing the category by reference is exact, because each enum constant has only one
        // instance.
        if (this.category != soundDef.category) {
            return false;
        }
        if (this.isPro != soundDef.isPro) {
            return false;
        }
        if (this.stereo != soundDef.stereo) {
            return false;
        }
        if (this.loopSeconds != soundDef.loopSeconds) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Float.compare(this.trimDb, soundDef.trimDb) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.trimDb) + l.j_2.b(this.loopSeconds, B0.s_2.f(B0.s_2.f((this.category.hashCode() + ((this.title.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31, 31, this.isPro), 31, this.stereo), 31);
    }

    @Override
    public final String toString() {
        return "SoundDef(id=" + this.id + ", title=" + this.title + ", category=" + this.category + ", isPro=" + this.isPro + ", stereo=" + this.stereo + ", loopSeconds=" + this.loopSeconds + ", trimDb=" + this.trimDb + ")";
    }
}
