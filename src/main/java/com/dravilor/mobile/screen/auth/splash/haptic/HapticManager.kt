/*
 * Plays a one-shot three-phase vibration (attack, sustain, release) described by a
 * VibrationConfig. startVibration first checks that the device has a vibrator. On API 26+ it pairs
 * a timing array with an amplitude array; older devices get the timing pattern only. Failures are
 * logged, not thrown.
 */
package com.dravilor.mobile.screen.auth.splash.haptic

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import timber.log.Timber

class HapticManager(private val context: Context) {

    companion object {
        private const val MAX_AMPLITUDE = 255
        private const val SMALL_DELAY = 15L
    }

    /**
     * Android 12+ gets the default vibrator through VibratorManager; earlier versions use the
     * deprecated VIBRATOR_SERVICE. Lazy, so lookup happens on first vibration.
     */
    private val vibrator: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Timings in ms are a zero lead-in, then the three phases separated by 15 ms gaps; with a 1000
     * ms duration and the default split this is [0, 100, 15, 700, 15, 200].
     */
    private fun createVibrationPattern(config: VibrationConfig): LongArray {
        val totalDuration = config.durationMs.toFloat()

        return longArrayOf(
            0,
            (totalDuration * config.attackTimePercent).toLong(), // атака
            SMALL_DELAY,
            (totalDuration * config.sustainTimePercent).toLong(), // длительность
            SMALL_DELAY,
            (totalDuration * config.releaseTimePercent).toLong() // спад
        )
    }

    private fun createAmplitudePattern(config: VibrationConfig): IntArray {
        // Peak amplitude is 255 scaled by intensity, and each phase scales it by its factor, while
        // gaps get 0 so they are silent. For SPLASH_DEFAULT the peak is 178, giving [0, 142, 0,
        // 53, 0, 142]. The results must stay within 0..255.
        val maxAmplitude = (MAX_AMPLITUDE * config.intensity).toInt()
        val effectiveDuration = maxAmplitude.toFloat()

        return intArrayOf(
            0,
            (effectiveDuration * config.attack).toInt(), // атака
            0,
            (effectiveDuration * config.sharpness).toInt(), // длительность
            0,
            (effectiveDuration * config.release).toInt() // спад
        )
    }

    fun startVibration(config: VibrationConfig) {
        // runCatching is inline, so the return below exits startVibration itself; any exception is
        // logged via Timber instead of propagating.
        runCatching {
            if (!vibrator.hasVibrator()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startModernVibration(config)
            } else {
                startLegacyVibration(config)
            }
        }.onFailure(Timber::e)
    }

    private fun startModernVibration(config: VibrationConfig) {
        val vibrationEffect = VibrationEffect.createWaveform(
            createVibrationPattern(config),
            createAmplitudePattern(config),
            -1
        )
        vibrator.vibrate(vibrationEffect)
    }

    @Suppress("DEPRECATION")
    private fun startLegacyVibration(config: VibrationConfig) {
        // This older API ignores amplitudes and treats the array as alternating off/on durations;
        // -1 plays it once.
        vibrator.vibrate(createVibrationPattern(config), -1)
    }
}
