// Stand-in for AndroidX's process lifecycle owner (library internal, compile only): resumed/started counters and flags, its registry.
package androidx.lifecycle;

/**
 * Plain fields; nothing updates them here.
 */
public final class D_2 {
    public int e;
    public int f;
    public boolean g;
    public boolean h;
    public LifecycleRegistry j;
}
