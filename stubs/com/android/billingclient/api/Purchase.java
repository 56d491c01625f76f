// Stand-in for Play Billing's Purchase (not served): the purchase record as JSON, and its product ids.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike Play Billing, this is built from JSON alone; a() lists its productId, empty when absent.
 */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public List<String> a() {
        return Collections.singletonList(this.c.optString("productId"));
    }
}
