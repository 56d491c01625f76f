/*
 * Drives the real activity through Host by tapping visible text, then checks outcomes in three
 * places. These are screen labels such as a PRO tag on a locked sound, the toast line that
 * Host.screen appends, and the pro_unlocked flag in the billing preferences.
 */
package com.zenvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.ambience.BillingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaDevice.Extractor.class, MediaDevice.Track.class})
public class BillingTest {

    static SharedPreferences billingPrefs() {
        // Reads the same private preferences file the app writes, so assertions see what survives
        // a relaunch.
        return RuntimeEnvironment.getApplication().getSharedPreferences("zenvatia_billing", 0);
    }

    // The paywall's price comes from the product details; the purchase flow ends cancelled, with its toast, still locked.
    @Test
    public void unlockForeverShowsThePriceAndACancelledPurchaseKeepsTheLock() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        host.tap("Heavy Rain");
        // The price must be known before the tap below, whose label is built from it.
        assertEquals(j1.b_2.PRICE, host.activity.get().billing.price.getValue());
        host.tap("Unlock forever — " + j1.b_2.PRICE);
        String screen = host.screen();
        // Host.screen clears the toast once it is read, so this one string carries both the toast
        // and the paywall text.
        assertTrue(screen.contains("toast: Purchase cancelled"));
        assertTrue(screen.contains("ZENVATIA PRO"));
        host.tap("←");
        // A PRO tag on the sound shows that the cancelled flow left it locked.
        assertTrue(host.screen().contains("Heavy Rain PRO"));
        assertFalse(billingPrefs().getBoolean("pro_unlocked", false));
    }

    // Restore while unpaid says so; after a purchase, restore from settings unlocks pro, which a relaunch keeps even when
    // the store no longer answers with the purchase.
    @Test
    public void restoreUnlocksOnlyWithAPurchaseAndTheUnlockIsKept() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        host.tap("Heavy Rain");
        host.tap("Restore purchases");
        assertTrue(host.screen().contains("toast: No purchases to restore"));
        host.tap("←");
        assertTrue(host.screen().contains("Heavy Rain PRO"));
        // The purchase is added only after the first restore, which must therefore find nothing.
        j1.b_2.addPurchase("zenvatia_pro");
        host.tap("⚙");
        host.tap("Restore purchases");
        String screen = host.screen();
        assertTrue(screen.contains("toast: Purchases restored"));
        assertFalse(screen.contains("PRO"));
        // Restoring must also leave the stored purchase acknowledged.
        assertTrue(j1.b_2.purchases.get(0).c.optBoolean("acknowledged"));
        j1.b_2.clearPurchases();
        // With the store's purchases gone, only the saved unlock can keep pro through the
        // relaunch.
        host.relaunch();
        assertFalse(host.screen().contains("PRO"));
    }

    // Restore from the paywall with a purchase returns home; a purchase the store already holds unlocks silently at launch.
    @Test
    public void restoreFromThePaywallReturnsHomeAndAnOwnedPurchaseUnlocksAtLaunch() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        host.tap("☾");
        j1.b_2.addPurchase("zenvatia_pro");
        host.tap("Restore purchases");
        String screen = host.screen();
        assertTrue(screen.contains("toast: Purchases restored"));
        assertTrue(screen.contains("Heavy Rain 75s"));
        // Clearing the saved unlock while the purchase stays leaves the launch-time purchase query
        // as the only way back to pro.
        billingPrefs().edit().clear().commit();
        host.relaunch();
        screen = host.screen();
        assertFalse(screen.contains("PRO"));
        // A launch-time unlock shows no toast.
        assertFalse(screen.contains("toast:"));
        assertTrue(billingPrefs().getBoolean("pro_unlocked", false));
    }

    // The store's answers to a purchase flow: bought unlocks with thanks; an error says nothing was charged and keeps the lock.
    @Test
    public void purchaseAnswersUnlockOrReportTheError() throws Exception {
        Host host = new Host();
        host.tap("Start listening");
        BillingManager billing = host.activity.get().billing;
        // Calls the purchase callback directly with code 6 and no purchase list, without running
        // any purchase flow.
        billing.onPurchasesUpdated(new j1.f(6), null);
        // settle lets the result reach the composition and its toast effect before the screen is
        // read.
        host.settle();
        String screen = host.screen();
        assertTrue(screen.contains("toast: Play Store error — nothing was charged"));
        assertTrue(screen.contains("Heavy Rain PRO"));
        j1.b_2.addPurchase("zenvatia_pro");
        // Code 0 with the purchase list must unlock, thank the user and persist the flag.
        billing.onPurchasesUpdated(new j1.f(0), j1.b_2.purchases);
        host.settle();
        screen = host.screen();
        assertTrue(screen.contains("toast: Zenvatia Pro unlocked — thank you"));
        assertFalse(screen.contains("PRO"));
        assertTrue(billingPrefs().getBoolean("pro_unlocked", false));
    }
}
