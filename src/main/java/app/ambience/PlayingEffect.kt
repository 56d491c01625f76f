/*
 * Runs as a Compose effect's coroutine body. On each display frame it passes the frame time, and a
 * last-frame holder kept across frames, to FrameTickEffect.
 */
package app.ambience

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The backdrop's frame clock: while sounds play, each frame advances the clock by the time since the last one. */
class PlayingEffect(private val playing: Boolean, private val clock: MutableFloatState, continuation: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * playing is fixed for this instance, so the loop ends only when the coroutine is cancelled,
     * or never starts when playing is false.
     */
    private val frames: suspend CoroutineScope.() -> Unit = {
        val lastFrame = Ref.LongRef()
        while (playing) {
            withFrameNanos { FrameTickEffect(lastFrame, 0, clock).invoke(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (frames as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
