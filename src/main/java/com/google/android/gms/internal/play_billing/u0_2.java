/*
 * Holds the app's theme wrapper and the JSON codec for saved mixes. decodeMix reads exactly the
 * shape encodeMix writes: a name, a master level and an ordered layers array of id and volume.
 * Both return null instead of throwing when org.json raises a JSONException.
 */
package com.google.android.gms.internal.play_billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ambience.Mix;

import java.util.ArrayList;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Merged statics: the theme composable, the mix JSON codec, stdlib joins and library internals
public final class u0_2 {

    /** The theme: a surface over the content. */
    public static void Theme(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1190361127);
        new app.ambience.ComposeWrapper(content, 1).invoke(composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps content, so a re-run draws the same body.
            scope.updateScope(new app.ambience.ActionWrapper(changed, 1, content));
        }
    }

    /**
     * Encodes a mix as {"name":..,"master":..,"layers":[{"id":..,"volume":..},..]}, layers in their
     * order; null when a value cannot be written (a NaN or infinite volume).
     */
    public static String encodeMix(Mix mix) {
        try {
            JSONArray layers = new JSONArray();
            for (Object layer : mix.layers) {
                // Each layer must be a Pair of a String id and a Number. Other shapes throw
                // ClassCastException, which this catch does not cover.
                Pair pair = (Pair) layer;
                JSONObject item = new JSONObject();
                item.put("id", (String) pair.getFirst());
                item.put("volume", Float.valueOf(((Number) pair.getSecond()).floatValue()));
                layers.put(item);
            }
            JSONObject json = new JSONObject();
            json.put("name", mix.name);
            json.put("master", Float.valueOf(mix.master));
            json.put("layers", layers);
            // Example: name "Night", master 1.0 and one layer ("rain", 0.5) give
            // {"name":"Night","master":1,"layers":[{"id":"rain","volume":0.5}]}. org.json prints a
            // whole number without a decimal point.
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Decodes what encodeMix wrote: a Mix whose layers are Pair(id, Float volume), or null for a null or
     * malformed string.
     */
    public static Mix decodeMix(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // A missing or mistyped name, master or layers field throws JSONException, so the
            // result is null.
            JSONArray layers = json.getJSONArray("layers");
            ArrayList list = new ArrayList(layers.length());
            for (int i = 0; i < layers.length(); i++) {
                JSONObject item = layers.getJSONObject(i);
                // Volumes come back as Float, matching the Pair(String, Number) shape that
                // encodeMix reads.
                list.add(new Pair(item.getString("id"), Float.valueOf((float) item.getDouble("volume"))));
            }
            // An empty layers array gives a Mix with an empty list rather than null.
            return new Mix(json.getString("name"), (float) json.getDouble("master"), list);
        } catch (JSONException e) {
            return null;
        }
    }

    // Library internals (compile only): the failure helpers their "u0_2.X(message); throw null;" lines call.
    public static void K(String message) {
        throw new IllegalStateException(message);
    }

    public static void L(String message) {
        throw new IllegalStateException(message);
    }

    public static void M(String message) {
        throw new IllegalStateException(message);
    }

    // Library internals (compile only): reads EmojiCompat's metadata list from a font file; a stand-in that reads nothing.
    public static Object C(java.nio.MappedByteBuffer buffer) {
        return null;
    }
}
