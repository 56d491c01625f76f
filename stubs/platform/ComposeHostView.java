// Stand-in for Compose's host view (library internal, compile only): the members its focus, hover and semantics internals use.
package platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import geometry.Bounds;
import semantics.UiNode;
import vectors.ObjectVector;

public abstract class ComposeHostView extends ViewGroup {
    public ObjectVector pendingActions;
    public boolean hoverExitScheduled;
    public MotionEvent hoverExitEvent;

    public ComposeHostView(Context context) {
        super(context);
    }

    public abstract Bounds focusedBounds();

    public abstract void measureAndLayout(boolean sendPointerUpdate);

    public abstract SemanticsOwner getSemanticsOwner();

    public abstract void sendMotionEvent(MotionEvent event);

    public interface SemanticsOwner {
        UiNode rootNode();
    }
}
