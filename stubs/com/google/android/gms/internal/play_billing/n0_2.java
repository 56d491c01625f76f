// Stand-in for a protobuf byte string (library internal, compile only): a(i) is the byte at i, d() its size.
package com.google.android.gms.internal.play_billing;

/**
 * Abstract accessors only.
 */
public abstract class n0_2 {
    public abstract byte a(int index);

    public abstract int d();
}
