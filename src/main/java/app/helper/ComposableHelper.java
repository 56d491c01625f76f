/*
 * Builds the first-run welcome from two restartable composables. Content draws the heading and the
 * description in the palette's accent and subtle colours. ContentWithAction puts Content above a
 * spacer and a "Start listening" label whose modifier is built with onStart.
 */
package app.helper;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.Modifier;

import app.ambience.ComposeAction;
import app.ambience.ComposeTrigger;
import app.ambience.WeatherPalette;

import fonts.FontWeights;

import material.Text;

/**
 * The welcome screen, shown on the first run: its text, and a button that leads home.
 */
public final class ComposableHelper {

    public static void ContentWithAction(Function0 onStart, Composer composer, int changed) {
        // The fixed key lets the composer match this group's slots across recompositions. host is
        // used for everything inside the group.
        Composer host = composer.startRestartGroup(1702339815);
        Content(0, host);
        SpacerKt.Spacer(c_2.a(Modifier.Companion, 32), host, 0);
        // The screens root passes a FlagSetter over its seen-welcome state here, and BillingTest
        // taps this text first to reach home.
        Text.render("Start listening", a_2.d(Modifier.Companion, true, null, onStart, 0), ColorKt.Color(0xFFFFFFFFL), 16, null,
                FontWeights.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, host, 0, 0, 0);
        ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps onStart and changed, so a re-run draws with the same
            // action.
            scope.updateScope(new ComposeAction(onStart::invoke, changed, 1));
        }
    }

    public static void Content(int changed, Composer composer) {
        Composer host = composer.startRestartGroup(-1404553172);
        Text.render("Welcome to Zenvatia", null, WeatherPalette.accent, 24, null, FontWeights.heading, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, host, 0, 0, 0);
        SpacerKt.Spacer(c_2.a(Modifier.Companion, 12), host, 0);
        Text.render("Layer looping rain, water, fire, wind and noise into your own mix.", null, WeatherPalette.subtle, 15, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, host, 0, 0, 0);
        ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeTrigger(changed, 0));
        }
    }
}
