/*
 * Starts the app in a fixed order: audio and preferences first, then billing with a connection
 * attempt, then the Compose root.
 */
package com.zenvatia.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.compose.SetContentKt;

import app.ambience.BillingContent;
import app.ambience.BillingManager;
import app.playback.MixController;

public final class MainActivity extends Activity {
    public BillingManager billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because the root composable reads screens.ComposableInvoker.prefs,
        // which this call sets.
        MixController.init(this);
        this.billing = new BillingManager(this);
        this.billing.ensureConnected();
        SetContentKt.setContent(this, new BillingContent(this, 1));
    }
}
