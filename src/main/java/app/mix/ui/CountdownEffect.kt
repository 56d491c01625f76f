/*
 * A coroutine body that writes the elapsed-realtime clock into timer once a second, so anything
 * reading that state recomposes with a fresh reading.
 */
package app.mix.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The sleep countdown's effect: while the timer sheet shows, the clock reading ticks once a second. */
class CountdownEffect(private val timer: MutableLongState, continuation: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * The loop has no exit: only cancelling the effect's coroutine, which delay notices, stops it.
     */
    private val tick: suspend CoroutineScope.() -> Unit = {
        while (true) {
            timer.longValue = SystemClock.elapsedRealtime()
            delay(1000)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (tick as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
