package com.lormero.sdk.capability.location.model

import com.lormero.sdk.Preserve

/**
 * Desired precision of the delivered location.
 */
@Preserve
enum class LocationAccuracy(
    /** Noise radius of this level, in meters. */
    val noiseRadiusMeters: Float,
) {
    /**
     * Zero noise, so LocationConfig.allowedDistance is just the 500 m buffer.
     */
    HIGH(0f),
    MEDIUM(100f),
    LOW(3_000f),
}
