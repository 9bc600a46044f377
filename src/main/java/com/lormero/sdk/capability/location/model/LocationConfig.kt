package com.lormero.sdk.capability.location.model

import com.lormero.sdk.Preserve

/**
 * Configuration for location capture.
 *
 * @property timeoutInterval how long to wait for a usable fix before abandoning the attempt.
 * @property accuracy desired precision of the delivered location (see [LocationAccuracy]).
 * @property maxPerPacket cap on captured locations attached to a single outgoing packet.
 */
@Preserve
data class LocationConfig(
    val timeoutInterval: Long = 60000L,
    val accuracy: LocationAccuracy = LocationAccuracy.HIGH,
    val maxPerPacket: Int = 5,
) {
    /**
     * Noise radius of [accuracy] plus a 500 m buffer, in meters.
     */
    val allowedDistance: Float get() = accuracy.noiseRadiusMeters + 500f
}
