package app.ambience;

import java.util.Random;

public final class DriftParams {
    public final float driftSpeed;
    public final float seedX;
    public final float seedY;
    public final float swayAmplitude;
    public final float swayRate;
    public final float volumeScale;

    public DriftParams(int index) {
        // Seeded from index, so the same index always yields the same values. For example, index 1 gives
        // seed 9990.
        Random random = new Random((index * 9973L) + 17);
        this.seedX = random.nextFloat();
        this.seedY = random.nextFloat();
        // Ranges, upper end excluded: driftSpeed 0.008 to 0.028, swayRate 0.15 to 0.5,
        // swayAmplitude 0.04 to 0.12, volumeScale 0.5 to 1.4.
        this.driftSpeed = (random.nextFloat() * 0.02f) + 0.008f;
        this.swayRate = (random.nextFloat() * 0.35f) + 0.15f;
        this.swayAmplitude = (random.nextFloat() * 0.08f) + 0.04f;
        this.volumeScale = (random.nextFloat() * 0.9f) + 0.5f;
    }
}
