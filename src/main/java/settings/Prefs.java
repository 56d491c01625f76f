package settings;

// The prefs holder under another name: inherits the one static field screens.ComposableInvoker.prefs.
public final class Prefs extends screens.ComposableInvoker {
}
