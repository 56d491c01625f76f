/*
 * Paints an animated backdrop into a Compose Canvas each time it is invoked with a DrawScope. It
 * first fills the area with a vertical gradient whose top alpha pulses with the shared clock, then
 * draws waveCount small circles placed from per-particle DriftParams. The clock and colorState
 * values are read inside the draw call, so the picture follows their changes. colorState must hold
 * a PackedColor, and waves must have at least waveCount entries or get(index) throws.
 */
package app.ambience;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import geometry.SizeMath;
import graphics.PackedColor;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

import app.zenvatia.ui.PaywallUi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawer implements Function1 {
    public final MutableFloatState clock;
    public final State colorState;
    public final float scale;
    public final int waveCount;
    public final List waves;

    public CanvasDrawer(float scale, int waveCount, List waves, MutableFloatState clock, State animatedState) {
        this.scale = scale;
        this.waveCount = waveCount;
        this.waves = waves;
        this.clock = clock;
        this.colorState = animatedState;
    }

    // Draws a pulsing vertical glow, then the drifting particles on top of it.
    @Override
    public final Object invoke(Object drawScopeArg) {
        DrawScope drawScope = (DrawScope) drawScopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Pair[] stops = new Pair[2];
        // sin stays within -1..1, so pulse runs from 0.10 to 0.20, for example 0.15 when the clock
        // reads 0; it repeats every 2π/0.35, about 17.95 clock units.
        float pulse = (((float) Math.sin(this.clock.getFloatValue() * 0.35f)) * 0.05f) + 0.15f;
        long baseColor = ((PackedColor) this.colorState.getValue()).value;
        float scale = this.scale;
        // The top stop's alpha is pulse times scale, so with scale 1 it stays between 0.10 and
        // 0.20.
        stops[0] = new Pair((Float) 0.0f, new PackedColor(PackedColor.withAlpha(baseColor, pulse * scale)));
        // Past 60% of the gradient's length the colour is fully transparent.
        stops[1] = new Pair((Float) 0.6f, new PackedColor(PackedColor.Transparent));
        Pair[] stopsCopy = Arrays.copyOf(stops, 2);
        long start = PaywallUi.packOffset(0.0f, 0.0f);
        // An infinite end coordinate is resolved by Compose to the drawing area's height, so the
        // gradient runs from the top edge to the bottom edge.
        long end = PaywallUi.packOffset(0.0f, Float.POSITIVE_INFINITY);
        int length = stopsCopy.length;
        // Colours and stop positions are unpacked into two parallel lists in the same order, so
        // each colour stays paired with its own position.
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(new PackedColor(((PackedColor) stopsCopy[i].getSecond()).value));
        }
        int length2 = stopsCopy.length;
        ArrayList arrayList2 = new ArrayList(length2);
        for (int i2 = 0; i2 < length2; i2++) {
            arrayList2.add(Float.valueOf(((Number) stopsCopy[i2].getFirst()).floatValue()));
        }
        DrawScope.drawRect(drawScope, new LinearGradient(arrayList, arrayList2, start, end, 0), 0L, 0L, 0.0f, null, 126);
        for (int index = 0; index < this.waveCount; index++) {
            DriftParams driftParams = (DriftParams) this.waves.get(index);
            float height = SizeMath.getHeight(drawScope.getSize());
            // driftY falls as the clock grows, so every particle moves upward at its own
            // driftSpeed.
            float driftY = driftParams.seedY - (this.clock.getFloatValue() * driftParams.driftSpeed);
            // Keeping only the fractional part wraps the position into 0..1. For example, driftY
            // -0.3 gives -0.3 - (-1) = 0.7, so y = 0.7 × height, and a particle leaving the top
            // comes back at the bottom.
            float y = (driftY - ((float) Math.floor(driftY))) * height;
            float width = SizeMath.getWidth(drawScope.getSize());
            // Adding index shifts each particle's phase. The sway reaches 0.02 to either side of
            // seedX.
            float swayX = (((float) Math.sin((this.clock.getFloatValue() * driftParams.swayRate) + index)) * 0.02f) + driftParams.seedX;
            // Uses the same fractional wrap as y, so a sway past either edge reappears on the
            // other side.
            float x = (swayX - ((float) Math.floor(swayX))) * width;
            // Particle alpha is swayAmplitude times scale, which is 0.04 to 0.12 when scale is 1.
            long color = PackedColor.withAlpha(((PackedColor) this.colorState.getValue()).value, driftParams.swayAmplitude * scale);
            // Radius is 0.004 × the smaller canvas side × volumeScale. For example, a 1000 px side
            // and volumeScale 1.0 give 4 px.
            DrawScope.drawCircle(0.004f * (SizeMath.getMinDimension(drawScope.getSize()) * driftParams.volumeScale), 120, color, PaywallUi.packOffset(x, y), drawScope);
        }
        return Unit.INSTANCE;
    }
}
