package app.ui;

/**
 * Audio focus state shared by MixController.play and AudioFocusListener: the focus request, the
 * AudioManager it goes to, and the callbacks run on focus changes.
 */
public final class FocusHolder {
    // A KeyFocusHandler (kind 0) told of transient or permanent focus loss.
    public Object target;
    // A ResetAction run when focus comes back after a transient loss.
    public Object callback;
    // The AudioManager the request is made to and abandoned at.
    public Object manager;
    // The AudioFocusRequest.
    public Object request;
    // Set on a transient loss, so the next focus gain resumes playback.
    public boolean playing;
}
