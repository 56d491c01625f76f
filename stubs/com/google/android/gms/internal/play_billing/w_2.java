// Stand-in for Play Billing's internal empty immutable list (not served).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/**
 * One shared empty list.
 */
public final class w_2 {
    public static final List i = Collections.emptyList();
}
