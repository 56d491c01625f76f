// Stand-in for Play Billing's internal immutable list (not served): j = an unmodifiable copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * j copies the items, so later changes to the source don't show.
 */
public final class s_2 {
    public static List j(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
