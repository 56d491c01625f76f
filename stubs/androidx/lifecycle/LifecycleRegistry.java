// Stand-in for AndroidX's LifecycleRegistry (served only as an AAR, so not on the class path; compile only: dispatches nothing).
package androidx.lifecycle;

/**
 * Unlike AndroidX, events reach no observers.
 */
public final class LifecycleRegistry {
    public void handleLifecycleEvent(Lifecycle.Event event) {
    }
}
