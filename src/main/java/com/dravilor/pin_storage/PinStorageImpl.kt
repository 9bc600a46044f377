/*
 * Keeps the PIN, the biometrics-enabled and biometrics-rejected flags and the failed-attempt
 * counter in one SharedPreferences instance under fixed keys. Every write uses apply, which
 * updates the in-memory values at once and commits to disk asynchronously. Reads fall back to
 * defaults when a key is absent: a null PIN, false for both flags, and zero attempts.
 */
package com.dravilor.pin_storage

import android.content.SharedPreferences
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class PinStorageImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : PinStorage {
    override fun savePin(pin: String) {
        sharedPreferences.edit().putString(PIN_CODE_KEY, pin).apply()
    }

    /**
     * Returns null when no PIN has been saved or after clear, which HasPinUseCaseImpl treats as
     * having no PIN.
     */
    override fun getPin(): String? = sharedPreferences.getString(PIN_CODE_KEY, null)

    override fun setBiometricsEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(BIOMETRICS_ENABLED_KEY, enabled).apply()
    }

    override fun isBiometricsEnabled(): Boolean =
        sharedPreferences.getBoolean(BIOMETRICS_ENABLED_KEY, false)

    override var failedAttempts: Int
        get() = sharedPreferences.getInt(FAILED_ATTEMPTS, EMPTY_FAILED_ATTEMPTS)
        set(value) = sharedPreferences.edit().putInt(FAILED_ATTEMPTS, value).apply()

    override fun resetFailedAttempts() {
        failedAttempts = EMPTY_FAILED_ATTEMPTS
    }

    override fun isBiometricsRejected(): Boolean =
        sharedPreferences.getBoolean(IS_BIOMETRICS_REJECTED, false)

    override fun setBiometricRejected() {
        sharedPreferences.edit().putBoolean(IS_BIOMETRICS_REJECTED, true).apply()
    }

    override fun clear() {
        // All four removals go into one editor and are applied together, so the keys are removed
        // in a single write.
        sharedPreferences.edit().run {
            listOf(
                PIN_CODE_KEY,
                BIOMETRICS_ENABLED_KEY,
                FAILED_ATTEMPTS,
                IS_BIOMETRICS_REJECTED,
            ).forEach { key ->
                remove(key)
            }
            apply()
        }
    }

    companion object {
        private const val FAILED_ATTEMPTS = "failed_attempts"
        private const val IS_BIOMETRICS_REJECTED = "biometrics_rejected"
        private const val PIN_CODE_KEY = "pin_code"
        private const val BIOMETRICS_ENABLED_KEY = "biometric_enabled"
        private const val EMPTY_FAILED_ATTEMPTS = 0
    }
}
