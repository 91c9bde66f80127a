package app.avatar

/**
 * CLOCK_CALIBRATION_INTERVAL_MS is 20 × 60 × 1000 = 1,200,000 ms.
 */
internal object TimeConstants {
    /** How often ClockSync recalibrates against the server clock: 20 minutes. */
    const val CLOCK_CALIBRATION_INTERVAL_MS = 20 * 60 * 1000L
}
