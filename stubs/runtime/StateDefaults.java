// Stand-in: a Compose state default the files read (the snapshot mode; the stand-in has one).
package runtime;

public final class StateDefaults {
    public static final int mode = 0;
}
