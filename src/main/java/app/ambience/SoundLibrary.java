/*
 * Holds a fixed catalogue of 21 SoundDef entries in a static list and looks them up by id with a
 * linear scan. Every SoundCategory has at least one entry. Every id in the list is distinct, so a
 * lookup matches at most one sound.
 */
package app.ambience;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class SoundLibrary {

    /**
     * Entries are grouped by category in SoundCategory's declaration order. Only five have isPro
     * false: rain_gentle, thunder_distant, campfire, wind_soft and noise_brown. WATER, NIGHT and
     * HUM therefore contain only pro sounds.
     */
    public static final List<SoundDef> sounds = CollectionsKt.listOf(new SoundDef("rain_gentle", "Gentle Rain", SoundCategory.RAIN, false, true, 90), new SoundDef("rain_heavy", "Heavy Rain", SoundCategory.RAIN, true, true, 75), new SoundDef("rain_tent", "Rain on Tent", SoundCategory.RAIN, true, true, 90), new SoundDef("waves_ocean", "Ocean Waves", SoundCategory.WATER, true, true, 120), new SoundDef("creek", "Creek", SoundCategory.WATER, true, true, 90), new SoundDef("lake_lapping", "Lake Lapping", SoundCategory.WATER, true, true, 90), new SoundDef("thunder_distant", "Distant Thunder", SoundCategory.STORM, false, true, 120), new SoundDef("storm_thunder", "Thunderstorm", SoundCategory.STORM, true, true, 120), new SoundDef("campfire", "Campfire", SoundCategory.FIRE, false, true, 90), new SoundDef("fireplace", "Fireplace", SoundCategory.FIRE, true, false, 45), new SoundDef("wind_soft", "Soft Wind", SoundCategory.WIND, false, false, 45), new SoundDef("wind_howling", "Howling Wind", SoundCategory.WIND, true, true, 90), new SoundDef("leaves", "Rustling Leaves", SoundCategory.WIND, true, true, 75), new SoundDef("noise_brown", "Brown Noise", SoundCategory.NOISE, false, false, 30), new SoundDef("noise_pink", "Pink Noise", SoundCategory.NOISE, true, false, 30), new SoundDef("noise_white", "White Noise", SoundCategory.NOISE, true, false, 30), new SoundDef("noise_deep", "Deep Noise", SoundCategory.NOISE, true, false, 30), new SoundDef("crickets", "Crickets", SoundCategory.NIGHT, true, true, 90), new SoundDef("night_forest", "Night Forest", SoundCategory.NIGHT, true, true, 120), new SoundDef("hum_deep", "Deep Hum", SoundCategory.HUM, true, false, 40), new SoundDef("cabin", "Airplane Cabin", SoundCategory.HUM, true, false, 45));

    /**
     * Returns the first entry whose id equals the argument exactly, or null when none does. A null
     * id throws at the check. The match is case-sensitive: "creek" is found on the fifth
     * comparison, while "Creek" returns null.
     */
    public static SoundDef findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator it = sounds.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (((SoundDef) next).id.equals(id)) {
                return (SoundDef) next;
            }
        }
    }
}
