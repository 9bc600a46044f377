/*
 * Sets the stored failed-attempt counter back to zero through PinStorage, leaving the PIN and the
 * biometric flags untouched.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.ResetPinAttemptsUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class ResetPinAttemptsUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : ResetPinAttemptsUseCase {
    override suspend fun execute(param: Unit) {
        pinStorage.resetFailedAttempts()
    }
}
