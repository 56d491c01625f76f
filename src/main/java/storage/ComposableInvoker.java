package storage;

// The prefs holder under another name: inherits the one static field screens.ComposableInvoker.prefs.
public final class ComposableInvoker extends screens.ComposableInvoker {
}
