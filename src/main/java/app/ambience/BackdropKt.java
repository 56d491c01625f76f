/*
 * Draws the animated background behind the mixer. It blends one colour per playing sound's
 * category, weighted by that sound's volume, and eases toward each new blend over 3.5 seconds. It
 * then paints a Canvas with up to 36 drifting particles. MixController's volumes map sets both the
 * colour and the particle count, and its playing flag keys the PlayingEffect that shares a clock
 * with the drawer. The alpha, count, drift list, clock and animated colour are remembered across
 * recompositions and packed into a CanvasDrawer, which is rebuilt only when one of them changes.
 */
package app.ambience;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverterImpl;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import graphics.PackedColor;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.ColorKt;
import runtime.ComposerConstants;
import runtime.ComposerUtils;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.playback.MixController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class BackdropKt {
    /**
     * Maps each SoundCategory to its tint. It is typed as Object, so readers cast it to Map, and
     * categories missing from it add nothing to the blend.
     */
    public static final Object WeatherColors;

    /**
     * modifier is applied to the Canvas, and alpha goes to the drawer; alpha becomes 1 when bit 2
     * of defaults is set. The method builds its own dirty flags from the caller's changed and
     * defaults flags.
     */
    public static final void Backdrop(Modifier modifier, float alpha, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-460221014);
        int dirty;
        // Each parameter has two flag bits: 4 or 2 for modifier, and 32 or 16 for alpha. They are
        // computed here only when the caller left them unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean alphaDefaulted = (defaults & 2) != 0;
        if (alphaDefaulted) {
            // A defaulted alpha gets both bits (48), so the (dirty & 112) == 32 test below never
            // treats it as changed.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(alpha) ? 32 : 16;
        }
        // The body is skipped only when neither parameter is flagged as changed and the composer
        // allows skipping. The restart scope is still registered either way.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if (alphaDefaulted) {
                alpha = 1.0f;
            }
            boolean isPlaying = MixController.isPlaying();
            Iterator it = MixController.volumes.entries.iterator();
            float totalWeight = 0.0f;
            float red = 0.0f;
            float green = 0.0f;
            float blue = 0.0f;
            // Blend the category colours of all active sounds, weighted by their volume
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                float weight = ((Number) entry.getValue()).floatValue();
                // An id that SoundLibrary does not know yields a null category, which finds no
                // colour, so that entry adds nothing to the sums or to totalWeight.
                SoundDef sound = SoundLibrary.findById(key);
                SoundCategory category = sound != null ? sound.category : null;
                PackedColor color = (PackedColor) ((Map) WeatherColors).get(category);
                if (color != null) {
                    long value = color.value;
                    red += PackedColor.red(value) * weight;
                    green += PackedColor.green(value) * weight;
                    blue += PackedColor.blue(value) * weight;
                    totalWeight += weight;
                }
            }
            long blended;
            // Dividing by totalWeight gives a weighted mean. For example, RAIN at 0.6 and FIRE at
            // 0.2 weigh 0.75 and 0.25 in each channel. With no coloured sound, or only zero
            // volumes, accent is used instead.
            if (totalWeight > 0.0f) {
                blended = ColorKt.Color(red / totalWeight, green / totalWeight, blue / totalWeight, 1.0f, ColorSpaces.INSTANCE.getSrgb());
            } else {
                blended = WeatherPalette.accent;
            }
            TweenSpec spec = AnimationSpecKt.tween(3500, 0, null, 6);
            // The converter depends on the target's colour space, so it is rebuilt when that space
            // changes and reused otherwise.
            boolean colorSpaceChanged = composer.changed(PackedColor.colorSpace(blended));
            Object converter = composer.rememberedValue();
            Object empty = ComposerConstants.Empty;
            if (colorSpaceChanged || converter == empty) {
                ColorSpace colorSpace = PackedColor.colorSpace(blended);
                converter = new TwoWayConverterImpl(k.c_2.h, new A0.e_2(18, colorSpace));
                composer.updateRememberedValue(converter);
            }
            TwoWayConverterImpl colorConverter = (TwoWayConverterImpl) converter;
            // The drawer is given the State object itself, not a snapshot of its current value.
            State animatedState = AnimateAsStateKt.animateValueAsState(new PackedColor(blended), colorConverter, spec, null, "backdrop", null, composer, 24960, 8);
            composer.startReplaceGroup(-288438203);
            // The clock starts at 0 and is created once for this call site; the effect and the
            // drawer share it.
            Object clockState = composer.rememberedValue();
            if (clockState == empty) {
                clockState = ComposerUtils.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(clockState);
            }
            MutableFloatState clock = (MutableFloatState) clockState;
            composer.endReplaceGroup();
            Boolean playingKey = isPlaying;
            composer.startReplaceGroup(-288435902);
            // The effect is rebuilt and relaunched whenever isPlaying flips, but it keeps the same
            // clock.
            boolean playingChanged = composer.changed(isPlaying);
            Object effect = composer.rememberedValue();
            if (playingChanged || effect == empty) {
                effect = new PlayingEffect(isPlaying, clock, null);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.endReplaceGroup();
            ComposerUtils.launchedEffect(composer, effectBlock, playingKey);
            composer.startReplaceGroup(-288427193);
            // 36 DriftParams, one for each index from 0 to 35, are built once so that particle
            // parameters stay the same across recompositions.
            Object drifts = composer.rememberedValue();
            if (drifts == empty) {
                ArrayList driftList = new ArrayList(36);
                for (int index = 0; index < 36; index++) {
                    driftList.add(new DriftParams(index));
                }
                drifts = driftList;
                composer.updateRememberedValue(drifts);
            }
            List list = (List) drifts;
            composer.endReplaceGroup();
            // Six particles per active sound, capped at 36. For example, 0 sounds draw none, 3
            // draw 18, and 7 would give 42 but are limited to 36.
            int count = Math.min(36, MixController.volumes.size() * 6);
            composer.startReplaceGroup(-288422865);
            // The drawer is rebuilt only for a new animated state, a changed alpha, a new count or
            // a different list.
            boolean drawerChanged = composer.changed(animatedState) | ((dirty & 112) == 32) | composer.changed(count) | composer.changedInstance(list);
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == empty) {
                drawer = new CanvasDrawer(alpha, count, list, clock, animatedState);
                composer.updateRememberedValue(drawer);
            }
            Function1 canvasDrawer = (Function1) drawer;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, canvasDrawer, composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, ControlBinder keeps the original arguments and flags
        // for it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlBinder(modifier, alpha, changed, defaults));
        }
    }

    static {
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair(SoundCategory.RAIN, new PackedColor(ColorKt.Color(4284119710L)));
        pairs[1] = new Pair(SoundCategory.WATER, new PackedColor(ColorKt.Color(4283075208L)));
        pairs[2] = new Pair(SoundCategory.STORM, new PackedColor(ColorKt.Color(4284111510L)));
        pairs[3] = new Pair(SoundCategory.FIRE, new PackedColor(ColorKt.Color(4288703048L)));
        pairs[4] = new Pair(SoundCategory.WIND, new PackedColor(ColorKt.Color(4285434482L)));
        pairs[5] = new Pair(SoundCategory.NOISE, new PackedColor(ColorKt.Color(4286215794L)));
        pairs[6] = new Pair(SoundCategory.NIGHT, new PackedColor(ColorKt.Color(4285160078L)));
        pairs[7] = new Pair(SoundCategory.HUM, new PackedColor(ColorKt.Color(4284376688L)));
        WeatherColors = MapsKt.mapOf(pairs);
    }
}
