/*
 * Moves a stored pin code and the biometric flag from the old preferences into PinStorage,
 * depending on the recorded fast-login type. For "pin_code" only a non-empty pin is moved, "none"
 * leaves everything untouched, and any other type clears the old preferences through their logout
 * reset.
 */
package com.dravilor.mobile.util.migration

import com.dravilor.pinstorage.api.PinStorage
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

class FastAuthMigrationService @Inject constructor(
    private val pinStorage: PinStorage,
    private val oldPrefs: Prefs
) {

    fun migrate() {
        when (oldPrefs.fastLoginType) {
            "pin_code" -> {
                if (checkNeedToMigratePinCode()) {
                    migrateOldPinCodeToNewStorage()
                }
            }
            "none" -> {
                return
            }
            else -> {
                oldPrefs.clearAfterLogout()
            }
        }
    }

    private fun checkNeedToMigratePinCode() =
        oldPrefs.pinCode.let { it.isNullOrEmpty().not() && it.equals("").not() }

    private fun migrateOldPinCodeToNewStorage() {
        oldPrefs.pinCode?.let { pinCode ->
            val isBiometricEnabled = oldPrefs.biometricSetting
            pinStorage.savePin(pinCode)
            pinStorage.setBiometricsEnabled(isBiometricEnabled)
            // Blanking the old pin makes the non-empty check fail on later calls, so the pin is
            // not copied again.
            oldPrefs.pinCode = ""
        }
    }
}
