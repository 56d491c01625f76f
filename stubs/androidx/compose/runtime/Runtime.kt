// Stand-in for the Jetpack Compose runtime (not served for Android): the plugin's Composer API, remember, state and effects,
// backed by one plain composer (runtime.Composer) that keeps remembered values per group path and recomposes on any state write.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty

object ComposeVersion {
    const val version: Int = 12000
}

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

annotation class NonRestartableComposable
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class DisallowComposableCalls
annotation class ExplicitGroupsComposable
annotation class ComposeCompilerApi

@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class StableMarker

@StableMarker
annotation class Stable

@StableMarker
annotation class Immutable

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/**
 * Compose's observer also has onAbandoned, for values remembered in a composition that is then
 * dropped; this stub has only these two calls.
 */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

interface Composer {
    val skipping: Boolean
    val defaultsInvalid: Boolean
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startDefaults()
    fun endDefaults()
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Char): Boolean = changed(value as Any?)
    fun changed(value: Byte): Boolean = changed(value as Any?)
    fun changed(value: Short): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T
    val inserting: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap
    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()

    companion object {
        val Empty: Any = E.Y_2.EMPTY
    }
}

@ComposeCompilerApi
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: @DisallowComposableCalls () -> T): T {
    val it = rememberedValue()
    if (invalid || it === Composer.Empty) {
        val value = block()
        updateRememberedValue(value)
        return value
    }
    return it as T
}

val currentComposer: Composer
    @ReadOnlyComposable @Composable get() {
        throw NotImplementedError("Implemented as an intrinsic")
    }

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(false, calculation)

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2) or currentComposer.changed(key3), calculation)

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid, calculation)
}

// ---- state ----

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

interface MutableLongState : MutableState<Long> {
    var longValue: Long
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = E.Y_2.j as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): E.l0_2<T> = E.l0_2(value, policy)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Every composition that is showing; a state write recomposes them on the main looper. */
object Recomposer {
    val compositions = ArrayList<runtime.Composer>()
    val mainHandler = Handler(Looper.getMainLooper())
    private var pending = false

    fun invalidate() {
        if (pending) return
        pending = true
        // Writes made before this post runs share one pass over every composition, while Compose
        // recomposes only the scopes that read a written state, timed to the next frame.
        mainHandler.post {
            pending = false
            for (composition in ArrayList(compositions)) composition.recompose()
        }
    }
}

// ---- composition locals ----

abstract class CompositionLocal<T>(val defaultFactory: () -> T) {
    val current: T
        @ReadOnlyComposable @Composable get() = currentComposer.consume(this)
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer as runtime.Composer
    composer.provide(values)
    content()
    composer.endProvide()
}

// ---- effects ----

class DisposableEffectScope

interface DisposableEffectResult {
    fun dispose()
}

/** A remembered effect: runs once remembered, undone once forgotten. */
class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }
    override fun onForgotten() {
        result?.dispose()
    }
}

/** A remembered coroutine on the main looper, started once remembered and cancelled once forgotten. */
class LaunchedEffectImpl(private val block: Any) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        @Suppress("UNCHECKED_CAST")
        val task = block as Function2<Any?, Any?, Any?>
        job = effectScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.invoke(this, continuation) } }
    }
    override fun onForgotten() {
        job?.cancel()
    }

    companion object {
        /**
         * One scope serves every effect here, and nothing cancels it, while Compose runs each
         * effect in its own composition's context, which carries the frame clock.
         */
        val effectScope = CoroutineScope(Recomposer.mainHandler.asCoroutineDispatcher("main"))
    }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(key1) { DisposableEffectImpl(effect) }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    remember(key1) { LaunchedEffectImpl(block) }
}

/** The frame clock: the next frame is due 16 ms on, on the main looper. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
        Recomposer.mainHandler.postDelayed({
            // The time is uptime in whole milliseconds scaled to nanoseconds, so it steps by
            // 1,000,000, while Compose passes the frame's vsync time.
            continuation.resumeWith(runCatching { onFrame(android.os.SystemClock.uptimeMillis() * 1_000_000L) })
        }, 16)
    }

/** The composition locals in force where a node is emitted. */
class CompositionLocalMap(val values: Map<CompositionLocal<*>, Any?>)
