/*
 * Function0 whose kind picks one of four actions. Kind 0 does nothing. Kinds 1 and 2 post
 * MixerAction(2) and MixerAction(3) to MixController's main handler. Any other kind changes
 * MixController state directly on the calling thread.
 */
package app.ambience;

import kotlin.jvm.functions.Function0;
import app.playback.MixController;
import app.playback.MixerAction;
import kotlin.Unit;

public final class ResetAction implements Function0 {
    public final int kind;

    public ResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Posting means the mixer action runs later on the handler's thread, after invoke
                // has already returned.
                MixController.mainHandler.post(new MixerAction(2));
                return Unit.INSTANCE;
            case 2:
                MixController.mainHandler.post(new MixerAction(3));
                return Unit.INSTANCE;
            default:
                MixController mixControllerState = MixController.INSTANCE;
                Long zero = 0L;
                // Any other kind sets both the position state and the mixer's sleep deadline to 0.
                MixController.positionState.setValue(zero);
                MixController.getState().lastWriteTime = 0L;
                return Unit.INSTANCE;
        }
    }
}
