/*
 * Eight sound categories, each holding the label text passed to its constructor.
 */
package app.ambience;

public enum SoundCategory {
    RAIN("Rain"),
    WATER("Water"),
    STORM("Storm"),
    FIRE("Fire"),
    WIND("Wind"),
    NOISE("Noise"),
    NIGHT("Night"),
    HUM("Hum");

    public final String label;

    SoundCategory(String label) {
        this.label = label;
    }
}
