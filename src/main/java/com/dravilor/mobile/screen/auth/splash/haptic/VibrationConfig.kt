/*
 * Describes one vibration: peak intensity, amplitude factors per phase, total duration, and the
 * fraction of that duration given to each phase.
 */
package com.dravilor.mobile.screen.auth.splash.haptic

data class VibrationConfig(
    val intensity: Float,
    val sharpness: Float,
    val durationMs: Long,
    val attack: Float,
    val release: Float,
    val attackTimePercent: Float = 0.1f,
    val sustainTimePercent: Float = 0.7f,
    val releaseTimePercent: Float = 0.2f,
) {
    companion object {
        /**
         * Relies on the default 10/70/20 phase split of the 1000 ms duration.
         */
        val SPLASH_DEFAULT = VibrationConfig(
            intensity = 0.7f,
            sharpness = 0.3f,
            durationMs = 1000L,
            attack = 0.8f,
            release = 0.8f,
        )
    }
}
