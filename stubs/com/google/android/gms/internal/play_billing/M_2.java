// Stand-in for a Guava-style future (library internal, compile only): its value field, updated through an AtomicReferenceFieldUpdater.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Only the value field and its updater.
 */
public abstract class M_2 {
    public static final AtomicReferenceFieldUpdater<M_2, Object> VALUE = AtomicReferenceFieldUpdater.newUpdater(M_2.class, Object.class, "value");

    public volatile Object value;
}
