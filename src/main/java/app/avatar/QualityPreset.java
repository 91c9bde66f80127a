package app.avatar;

/**
 * Three presets, each pairing a scale (0.55, 0.7, 1.0) with a threshold (2.0, 2.5, 3.0).
 */
public enum QualityPreset {
    STANDARD(0.55f, 2.0f),
    HIGH(0.7f, 2.5f),
    ULTRA(1.0f, 3.0f);

    public final float scale;
    public final float threshold;

    QualityPreset(float f, float f2) {
        this.scale = f;
        this.threshold = f2;
    }
}
