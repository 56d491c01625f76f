/*
 * Compose UI for an ambient sound mixer: a home screen that lists sounds by category above a
 * playback control bar, a one-time-purchase paywall, and a settings bottom sheet. It also holds a
 * set of standalone helpers. The screens read shared state at composition time: volumes, isPlaying
 * and positionState from MixController, and the price from BillingManager. Taps go to small action
 * objects such as PlaybackAction, FlagSetter and FlagAction, built from the flags or callbacks
 * they act on. HomeScreen owns the show/hide flags for the timer, mixes and settings overlays and
 * passes actions over them down to ControlBar. The helpers cover trace-tag checks with a
 * reflective fallback, packing two floats into a Long, text slicing around a selection, lenient
 * string formatting, byte escaping, and decoding an audio asset into a seamless loop.
 */
package app.zenvatia.ui

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.*
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ambience.BackdropKt
import app.ambience.BillingManager
import app.ambience.FlagAction
import app.ambience.FlagSetter
import app.ambience.GroupedListContent
import app.ambience.PurchaseAction
import app.ambience.PlaybackToggle
import app.ambience.PlaybackAction
import app.ambience.SoundDef
import app.ambience.SoundLibrary
import app.ambience.ValueAction
import app.ambience.WeatherPalette
import app.audio.LoopClip
import app.mix.ui.SettingsSheetContent
import app.mixes.MixesDialog
import app.playback.AudioDecoder
import app.playback.MixController
import app.timer.SleepTimerDialog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Subclasses implement the four abstract callbacks. The composables and helpers all live in the
 * companion object and are reachable without an instance.
 */
abstract class PaywallUi {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    abstract fun onResult(result: X0.t_2)
    abstract fun onError(error: Throwable)
    abstract fun onDismiss()
    abstract fun createTypeface(context: Context, fonts: Array<R0.d_2>): Typeface

    // Prefers weight 400 and non-italic fonts.
    fun selectClosestFont(fonts: Array<R0.d_2>): R0.d_2? {
        // Scores each font as twice the distance of c from 400, plus one when d is true, so any
        // difference in c outweighs the flag. For example, c 400 with d true scores 1, and c 500
        // with d false scores 200. The strict comparison keeps the earliest font on ties, and an
        // empty array returns null.
        var closestFont: R0.d_2? = null
        var minDistance = Int.MAX_VALUE

        for (font in fonts) {
            val absDistance = abs(font.c - 400)
            val currentDistance = absDistance * 2 + (if (font.d) 1 else 0)

            if (closestFont == null || minDistance > currentDistance) {
                closestFont = font
                minDistance = currentDistance
            }
        }

        return closestFont
    }

    companion object {

        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedTraceEnabled: Boolean? = null

        /**
         * Filled together with isTagEnabledMethod on the first reflective lookup in
         * isTraceTagEnabled, then reused.
         */
        @JvmField
        var traceTag: Long = 0L

        /**
         * Null until the first isTraceTagEnabled call below API 29; once set, later calls skip the
         * field and method lookups.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Draws one benefit line: an accent check mark beside a title, with a smaller muted
         * description under it.
         */
        @JvmStatic
        @Composable
        fun FeatureRow(title: String, description: String) {
            Row(Modifier.padding(vertical = 10.dp)) {
                Text("\u2713", color = WeatherPalette.accent, fontSize = 15.sp)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, color = WeatherPalette.onSurface, fontSize = 15.sp, fontWeight = FontWeight.i)
                    Spacer(Modifier.height(2.dp))
                    Text(description, color = WeatherPalette.muted, fontSize = 13.sp, lineHeight = 18.sp)
                }
            }
        }

        /**
         * Owns three remembered flags that decide whether the timer dialog, mixes dialog or
         * settings sheet is shown. Each overlay is emitted after the main Box, and only while its
         * flag is true. Sounds are grouped by category and handed to the list content together
         * with the pro flag and the paywall callback.
         */
        @JvmStatic
        @Composable
        fun HomeScreen(
            pro: Boolean,
            billing: BillingManager,
            onPaywall: () -> Any?,
            onNightstand: () -> Any?
        ) {
            val showTimer = remember { mutableStateOf(false) }
            val showMixes = remember { mutableStateOf(false) }
            val showSettings = remember { mutableStateOf(false) }

            Box(Modifier.fillMaxSize()) {
                BackdropKt.Backdrop(Modifier.fillMaxSize(), 1f, currentComposer, 0, 2)
                Column(
                    Modifier.fillMaxSize()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .padding(horizontal = 20.dp)
                ) {
                    Spacer(Modifier.height(24.dp))
                    Text(
                        "B R U M E",
                        color = WeatherPalette.accent,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.j,
                        letterSpacing = 6.sp
                    )
                    Spacer(Modifier.height(18.dp))
                    // remember has no keys here, so the grouping runs once while this screen stays
                    // in composition; later changes to SoundLibrary.sounds are not regrouped.
                    val grouped = remember { SoundLibrary.sounds.groupBy { it.category } }
                    // Weight 1 lets the list take whatever height the title and control bar leave.
                    // The content lambda is rebuilt only when grouped, pro or onPaywall changes.
                    LazyColumn(
                        Modifier.weight(1f),
                        null,
                        null,
                        false,
                        Arrangement.spacedBy(10.dp),
                        null,
                        null,
                        false,
                        remember(grouped, pro, onPaywall) { GroupedListContent(grouped, pro, onPaywall) }
                    )
                    // The timer and mixes actions both use PlaybackAction, with last argument 0 or
                    // 1, and are keyed on pro and onPaywall so they are rebuilt when the purchase
                    // state changes. The settings action only needs its flag.
                    ControlBar(
                        pro,
                        remember(pro, onPaywall) { PlaybackAction(pro, onPaywall, showTimer, 0) },
                        remember(pro, onPaywall) { PlaybackAction(pro, onPaywall, showMixes, 1) },
                        remember { FlagSetter(showSettings, 0) }
                    )
                    Spacer(Modifier.height(12.dp))
                }
            }

            // Each overlay receives a FlagSetter over its own flag as the dismiss action. The
            // settings sheet also gets a PurchaseAction built from onNightstand and the settings
            // flag.
            if (showTimer.value) {
                SleepTimerDialog(remember { FlagSetter(showTimer, 1) })
            }
            if (showMixes.value) {
                MixesDialog(remember { FlagSetter(showMixes, 2) })
            }
            if (showSettings.value) {
                SettingsSheet(
                    billing,
                    remember { FlagSetter(showSettings, 3) },
                    remember(onNightstand) { PurchaseAction(onNightstand, 0, showSettings) }
                )
            }
        }

        /**
         * The context is cast with as?, so activity is null when the context is not an Activity,
         * and that null is passed on to the purchase action. Tapping the back circle calls onBack
         * directly.
         */
        @JvmStatic
        @Composable
        fun PaywallScreen(billing: BillingManager, onBack: () -> Any?) {
            val activity = LocalContext.current as? Activity
            Column(
                Modifier.fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 24.dp)
            ) {
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.size(40.dp)
                        .background(WeatherPalette.chip, CircleShape)
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center
                ) {
                    Text("\u2190", color = WeatherPalette.onSurface, fontSize = 18.sp)
                }
                Spacer(Modifier.height(36.dp))
                Text(
                    "ZENVATIA PRO",
                    color = WeatherPalette.accent,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.j,
                    letterSpacing = 5.sp
                )
                Spacer(Modifier.height(10.dp))
                Text("Everything, forever. One purchase.", color = WeatherPalette.subtle, fontSize = 15.sp)
                Spacer(Modifier.height(28.dp))
                FeatureRow(
                    "The full sound library",
                    "Every rain, storm, water, fire, wind, noise and night sound \u2014 including all future additions."
                )
                FeatureRow("Six mix slots", "Save the blends that work and bring them back in one tap.")
                FeatureRow("Sleep timer", "Drift off; Zenvatia fades out and stops on its own.")
                // This weighted spacer pushes the purchase button and the restore link to the
                // bottom, however short the feature list is.
                Spacer(Modifier.weight(1f))
                Column(
                    Modifier.fillMaxWidth()
                        .background(WeatherPalette.primary, RoundedCornerShape(16.dp))
                        .clickable(onClick = remember(activity, billing) { PurchaseAction(activity, 1, billing) })
                        .padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Until billing.price holds a value, the label shows the fixed fallback amount
                    // instead.
                    val price = billing.price.value
                    Text(
                        "Unlock forever \u2014 " + (price ?: "\$4.99"),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.j
                    )
                    Text(
                        "One-time purchase \u00b7 no subscription",
                        color = Color(0xCCFFFFFF),
                        fontSize = 11.sp
                    )
                }
                Spacer(Modifier.height(14.dp))
                // The restore action is keyed on billing only, so the same FlagAction is reused
                // across recompositions.
                Text(
                    "Restore purchases",
                    Modifier.align(Alignment.CenterHorizontally)
                        .clickable(onClick = remember(billing) { FlagAction(billing, 0) })
                        .padding(8.dp),
                    color = WeatherPalette.muted,
                    fontSize = 13.sp
                )
                Spacer(Modifier.height(16.dp))
            }
        }

        /**
         * A full-width rounded chip with a centred label; the whole box is the click target.
         */
        @JvmStatic
        @Composable
        fun OptionButton(label: String, onClick: () -> Any?) {
            Box(
                Modifier.fillMaxWidth()
                    .background(WeatherPalette.chip, RoundedCornerShape(12.dp))
                    .clickable(onClick = onClick)
                    .padding(vertical = 13.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(label, color = WeatherPalette.onSurface, fontSize = 14.sp)
            }
        }

        /**
         * Runs SettingsSheetContent inside the sheet, invoking it directly with the sheet's
         * content scope and the current composer. onDismiss fires when the sheet requests to
         * close.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun SettingsSheet(billing: BillingManager, onDismiss: () -> Any?, onNightstand: () -> Any?) {
            ModalBottomSheet(onDismissRequest = onDismiss, containerColor = WeatherPalette.surface) {
                SettingsSheetContent(onNightstand, billing).invoke(this, currentComposer, 0)
            }
        }

        /**
         * A sound counts as active when MixController.volumes holds its id. Being active changes
         * the card background, the title colour and the status dot, and adds a volume slider. The
         * title colour checks active first, so an active locked sound is still white.
         */
        @JvmStatic
        @Composable
        fun SoundCard(sound: SoundDef, locked: Boolean, onPaywall: () -> Any?) {
            val volumes = MixController.volumes
            val id = sound.id
            val active = volumes.containsKey(id)
            // The click action is keyed on locked, onPaywall and sound, so it is recreated when
            // the lock state flips.
            Column(
                Modifier.fillMaxWidth()
                    .background(
                        if (active) WeatherPalette.surface else WeatherPalette.surfaceDim,
                        RoundedCornerShape(14.dp)
                    )
                    .clickable(onClick = remember(locked, onPaywall, sound) { PlaybackAction(locked, onPaywall, sound, 2) })
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                sound.title,
                                color = if (active) Color.White else if (locked) WeatherPalette.muted else WeatherPalette.subtle,
                                fontSize = 16.sp
                            )
                            if (locked) {
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    "PRO",
                                    Modifier.background(WeatherPalette.chip, RoundedCornerShape(4.dp))
                                        .padding(horizontal = 5.dp, vertical = 1.dp),
                                    color = WeatherPalette.badge,
                                    fontSize = 9.sp,
                                    letterSpacing = 1.5.sp
                                )
                            }
                        }
                        Text("${sound.loopSeconds}s loop", color = WeatherPalette.muted, fontSize = 11.sp)
                    }
                    Box(
                        Modifier.size(10.dp)
                            .background(if (active) WeatherPalette.primary else WeatherPalette.chip, CircleShape)
                    )
                }
                if (active) {
                    // 0.7 is used only when the lookup yields null, for example if the entry was
                    // removed after the containsKey check above.
                    val volume = volumes[id] ?: 0.7f
                    Slider(
                        value = volume,
                        onValueChange = remember(sound) { ValueAction(0, sound) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

        /**
         * Reads the play state, the number of layered sounds and the timer position from
         * MixController on each composition to build the two status lines.
         */
        @JvmStatic
        @Composable
        fun ControlBar(pro: Boolean, onTimer: () -> Any?, onMixes: () -> Any?, onSettings: () -> Any?) {
            val playing = MixController.isPlaying()
            val count = MixController.volumes.size
            Row(
                Modifier.fillMaxWidth()
                    .background(WeatherPalette.surface, RoundedCornerShape(18.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // PlaybackToggle is rebuilt whenever playing changes, so a tap acts on the state
                // that the button displays.
                Box(
                    Modifier.size(52.dp)
                        .background(if (playing) WeatherPalette.primary else WeatherPalette.chip, CircleShape)
                        .clickable(onClick = remember(playing) { PlaybackToggle(playing) }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(if (playing) "\u23f8" else "\u25b6", color = Color.White, fontSize = 20.sp)
                }
                Spacer(Modifier.width(14.dp))
                Column(Modifier.weight(1f)) {
                    // An empty mix shows the hint whatever the play state. Otherwise, with 3
                    // sounds, the line reads "3 playing" or "Paused · 3 ready".
                    val status = if (count == 0) {
                        "Tap sounds to layer them"
                    } else if (playing) {
                        "$count playing"
                    } else {
                        "Paused \u00b7 $count ready"
                    }
                    Text(status, color = WeatherPalette.onSurface, fontSize = 14.sp)
                    // The value is truncated before the check, so any result of 1 or more counts
                    // as a running timer. A value of 0.9 becomes 0 and shows the offline note.
                    val remaining = MixController.positionState.value.toLong()
                    Text(
                        if (remaining > 0L) "Sleep timer running" else "Offline \u00b7 private",
                        color = if (remaining > 0L) WeatherPalette.accent else WeatherPalette.muted,
                        fontSize = 11.sp
                    )
                }
                // The timer and mixes glyphs are dimmed for non-pro users, but their actions stay
                // attached. The settings glyph always uses the normal colour.
                IconGlyphButton("\u263e", if (pro) WeatherPalette.onSurface else WeatherPalette.muted, onTimer)
                Spacer(Modifier.width(6.dp))
                IconGlyphButton("\u2630", if (pro) WeatherPalette.onSurface else WeatherPalette.muted, onMixes)
                Spacer(Modifier.width(6.dp))
                IconGlyphButton("\u2699", WeatherPalette.onSurface, onSettings)
            }
        }

        /**
         * A round 40 dp chip holding one glyph, used for the three secondary control-bar actions.
         */
        @JvmStatic
        @Composable
        fun IconGlyphButton(glyph: String, color: Color, onClick: () -> Any?) {
            Box(
                Modifier.size(40.dp)
                    .background(WeatherPalette.chip, CircleShape)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                Text(glyph, color = color, fontSize = 17.sp)
            }
        }

        // Only the modifier, arrangement and content come from the caller; the other settings are fixed.
        @Composable
        fun LazyColumn(
            modifier: Modifier,
            state: LazyListState?,
            contentPadding: PaddingValues?,
            reverseLayout: Boolean,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            content: LazyListScope.() -> Any?
        ) {
            // rememberLazyListState keeps the scroll position across recompositions and saves it
            // through rememberSaveable.
            val listState = rememberLazyListState()
            val padding = PaddingValues(0.dp)
            val alignment = Alignment.Start
            val fling = ScrollableDefaults.flingBehavior()
            LazyList(modifier, listState, padding, false, fling, true, 0, alignment, verticalArrangement, null, null, content)
        }

        /**
         * Reads the current value of the composition local N.l_2.a and remembers a saveable holder
         * created and restored against that value. It then provides the holder under the same
         * local, so content and everything it composes see the holder instead of the outer value.
         * Because the read value is the rememberSaveable key, the holder is recreated only when
         * that value changes.
         */
        @Composable
        fun SaveableStateProvider(content: @Composable (s.J_2) -> Unit) {
            val registry = N.l_2.a.current
            val holder = rememberSaveable(
                registry,
                saver = x.t_2(12, s.H_2.f, s.G_2(registry, 1), false),
                init = A.a_2(28, registry)
            ) as s.J_2
            CompositionLocalProvider(N.l_2.a provides holder) {
                content(holder)
            }
        }

        /**
         * Checks the latest change list and returns as soon as no entry has d set. Otherwise it
         * suspends on the Final pass of the next event and repeats with that event's changes. An
         * empty list returns at once.
         */
        suspend fun awaitAllPointersUp(scope: g0.B_2) {
            var changes = scope.i.w.a as List<*>
            while (true) {
                var pressed = false
                for (index in changes.indices) {
                    if ((changes[index] as g0.t_2).d) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                changes = (scope.b(PointerEventPass.Final) as g0.j_2).a as List<*>
            }
        }

        /**
         * Wraps block together with the caller's coroutine context in o.V_2 and hands it to
         * scope.x0.
         */
        suspend fun awaitEachGesture(scope: g0.D_2, block: (Any?, Any?) -> Any?) {
            val context = coroutineContext
            scope.x0(o.V_2(context, block, null))
        }

        /**
         * From API 29 the answer comes straight from h1.a_2.a. Below that, Trace's TRACE_TAG_APP
         * field and isTagEnabled method are looked up by reflection once and cached in the
         * companion fields.
         */
        fun isTraceTagEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return h1.a_2.a()
            }

            return try {
                if (isTagEnabledMethod == null) {
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
            } catch (e: Exception) {
                // Failures thrown by isTagEnabled itself propagate: a RuntimeException cause is
                // rethrown as is, and any other cause is wrapped. Only lookup or access failures
                // are logged and reported as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                false
            }
        }

        fun beginTraceSection(name: String) {
            // Names longer than 127 characters are cut to their first 127, the longest section
            // name Trace.beginSection accepts.
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }

        // Fast cube root: bit-level estimate refined by two Newton steps.
        fun cubeRoot(x: Float): Float {
            // Each following line is one Newton step for y³ = x, computing y − (y − x/y²)/3. An
            // estimate already at the root stays put: y = 2 with x = 8 gives 2 − (2 − 2)/3 = 2.
            val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852)
            val term1 = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
            return term1 - (term1 - x / (term1 * term1)) * 0.33333334f
        }

        // Combines the weight threshold and the italic flag: 1 weight, 2 italic, 3 both, 0 neither.
        fun computeSelectionFlags(fontWeight: FontWeight, fontStyle: Int): Int {
            // A weight equal to FontWeight.f's weight already counts as heavy, and only a style
            // value of exactly 1 counts as italic.
            val heavy = fontWeight.weight >= FontWeight.f.weight
            val italic = fontStyle == 1

            return when {
                italic && heavy -> 3
                heavy -> 1
                italic -> 2
                else -> 0
            }
        }

        /**
         * Uses selection.min and max, so a backwards selection from 5 to 2 still returns
         * characters 2 through 4. A collapsed cursor returns an empty string.
         */
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(selection.min, selection.max)
        }

        /**
         * Starts at the selection end and clamps the end to the text length. With length 10,
         * selection end 8 and maxChars 5, the result is characters 8 and 9.
         */
        fun getTextAfterCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(selection.max, min(selection.max + maxChars, value.annotatedString.text.length))
        }

        /**
         * Ends at the selection start and clamps the start at 0. With selection start 3 and
         * maxChars 5, it returns characters 0 through 2.
         */
        fun getTextBeforeCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(max(0, selection.min - maxChars), selection.min)
        }

        // True when neither of the two packed floats is infinite or NaN.
        fun isFinite(packed: Long): Boolean {
            // Tests both 32-bit halves at once with mask, subtract and compare steps, so neither
            // half has to be unpacked into a Float.
            val masked = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            return (masked.inv() and (masked - 4294967297L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
        }

        /**
         * The mask drops the top bit of each 32-bit half before comparing, so a match ignores
         * those bits. isUnspecified is the exact negation.
         */
        fun isSpecified(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
        }

        fun isUnspecified(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        /**
         * Positions outside 0 to 1 extrapolate. Start 10, stop 20 and position 0.25 give 0.25·20 +
         * 0.75·10 = 12.5.
         */
        fun lerp(start: Float, stop: Float, position: Float): Float {
            return position * stop + (1 - position) * start
        }

        /**
         * Collections.singletonList returns an immutable list of size one, and element may be
         * null.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * An alpha of 1 or more, or NaN, leaves the colour untouched. Alpha 0.5 on a colour whose
         * alpha is 0.8 gives 0.4.
         */
        fun modulateAlpha(color: Long, alpha: Float): Long {
            return if (!alpha.isNaN() && alpha < 1.0f) color.copy(alpha = color.alpha * alpha) else color
        }

        /**
         * An index at or past the end is ignored instead of throwing; a negative index still
         * throws.
         */
        fun clearSlot(index: Int, array: Array<Any?>) {
            if (index < array.size) {
                array[index] = null
            }
        }

        /**
         * Escapes each byte of input into C-style text. Quotes, backslash and the common control
         * characters get named escapes, printable ASCII is copied as is, and every other value
         * becomes a three-digit octal escape. The builder is presized to the input length, the
         * smallest possible output.
         */
        fun escapeBytes(input: com.google.android.gms.internal.play_billing.n0_2): String {
            val builder = StringBuilder(input.d())
            for (index in 0 until input.d()) {
                val code = input.a(index).toInt()
                when (code) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (code in 32..126) {
                            builder.append(code.toChar())
                        } else {
                            // Octal escape for non-printable bytes.
                            builder.append('\\')
                            // The masks keep only the low eight bits, so a byte read as -1 gives
                            // the digits 3, 7 and 7, written as \377.
                            builder.append(((code ushr 6 and 3) + 48).toChar())
                            builder.append(((code ushr 3 and 7) + 48).toChar())
                            builder.append(((code and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Converts every argument to a string in place, writing into the caller's vararg array,
         * then fills each %s in order. A null becomes "null", and a toString that throws is logged
         * and replaced by a marker naming the class and the exception. For example, template "a %s
         * b" with arguments 1 and 2 gives "a 1 b [2]". Surplus %s markers with no argument stay as
         * written.
         */
        @Suppress("UNCHECKED_CAST")
        fun lenientFormat(template: String, vararg args: Any?): String {
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectToString, e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity allows 16 characters per argument on top of the template length.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Leftover arguments are appended in square brackets.
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                var rest = argIndex + 1
                while (rest < values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                    rest++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * After a failed attempt, loops while the field still reads expect by identity, and
         * returns false once the field reads any other value.
         */
        fun compareAndSetValue(
            updater: AtomicReferenceFieldUpdater<com.google.android.gms.internal.play_billing.M_2, Any?>,
            future: com.google.android.gms.internal.play_billing.M_2,
            expect: Any?,
            update: Any?
        ): Boolean {
            do {
                if (updater.compareAndSet(future, expect, update)) {
                    return true
                }
            } while (updater.get(future) === expect || updater.get(future) === expect)
            return false
        }

        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Same layout as packOffset, with width in the high half and height in the low half.
         */
        fun packSize(width: Float, height: Float): Long {
            val high = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Same layout again: first in the high half, second in the low half.
         */
        fun packFloatPair(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * The int goes into the high half and the low half is always zero, so value 3 gives
         * 0x00000003_00000000.
         */
        fun packLeadingInt(value: Int): Long {
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.")
            }
        }

        /**
         * The checks run in order, so fromIndex 5 with toIndex 2 reports the ordering error even
         * if both are also out of range. A toIndex equal to size is accepted, matching the
         * exclusive end of subList.
         */
        fun checkSubListIndices(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ")."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        /**
         * Skips self-suppression, which Throwable.addSuppressed rejects with an exception. When
         * e2.a_2.a holds a value below 19, the call goes through d2.a_2.a and is dropped if that
         * is null. Otherwise, including when e2.a_2.a is null, addSuppressed is called directly.
         */
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                val apiVersion = e2.a_2.a
                if (apiVersion != null && apiVersion < 19) {
                    val method = d2.a_2.a
                    method?.invoke(throwable, exception)
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /**
         * Throws with the given message for null; any non-null value passes and nothing is
         * returned.
         */
        fun requireNonNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Clips through a graphics layer with clip set, so drawn content is cut to the given
         * shape.
         */
        fun clip(modifier: Modifier, shape: Shape): Modifier {
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        /**
         * Keeps the layer's default rectangle shape, so content is cut to the layout bounds.
         */
        fun clipToBounds(modifier: Modifier): Modifier {
            return modifier.graphicsLayer(clip = true)
        }

        /**
         * Decodes the asset chunk by chunk until readChunk returns null. It then releases the
         * codec and extractor and joins the chunks into one sample array. When the array is long
         * enough, it blends the end into the start so playback can wrap.
         */
        fun decodeLoop(context: Context, assetPath: String): LoopClip {
            val decoder = AudioDecoder(context, assetPath)
            val chunks = ArrayList<ShortArray>()
            var index = 0
            var total = 0
            while (true) {
                val chunk = decoder.readChunk()
                if (chunk == null) {
                    val codec = decoder.codec
                    // A failing stop is swallowed so that the codec and the extractor are still
                    // released.
                    runCatching { codec.stop() }
                    codec.release()
                    decoder.extractor.release()
                    // total was summed from the chunk sizes, so the copy loop fills this array
                    // exactly.
                    val samples = ShortArray(total)
                    var offset = 0
                    for (part in chunks) {
                        System.arraycopy(part, 0, samples, offset, part.size)
                        offset += part.size
                    }
                    val rate = decoder.rate
                    val fade = rate * 240
                    // rate is the channel count, so fade is 240 frames of interleaved samples.
                    // The crossfade consumes fade samples from the tail. Clips no longer than two
                    // fade lengths are returned as decoded, with no crossfade.
                    if (total <= rate * 480) {
                        return LoopClip(rate, 7, samples)
                    }
                    // Crossfade the tail into the head so the clip loops without a seam.
                    val length = total - fade
                    // The last fade samples are left out of the output and used only as blend
                    // input. With rate 2, fade is 480, so 10000 samples become 9520, and looped[0]
                    // is built from samples[9520].
                    val looped = ShortArray(length)
                    System.arraycopy(samples, 0, looped, 0, length)
                    // The head weight is the sine and the tail weight the cosine of an angle
                    // rising from 0 towards π/2. At index 0 the output equals the tail sample, and
                    // by the end it nearly equals the head sample. Since sin² + cos² = 1, the
                    // combined power stays level. Each result is rounded and clamped to the 16-bit
                    // range before narrowing.
                    while (index < fade) {
                        val tail = samples[length + index].toFloat()
                        val angle = (index.toFloat() / fade * 1.5707964f).toDouble()
                        val fadedTail = tail * cos(angle).toFloat()
                        looped[index] = (samples[index].toFloat() * sin(angle).toFloat() + fadedTail)
                            .roundToInt()
                            .coerceIn(-32768, 32767)
                            .toShort()
                        index++
                    }
                    return LoopClip(rate, 7, looped)
                }
                chunks.add(chunk)
                total += chunk.size
            }
        }
    }
}
