/*
 * Compares an entered PIN with the stored one and tracks consecutive failures in PinStorage: a
 * match resets the counter, and a mismatch raises it.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.CheckPinUseCase
import com.dravilor.featurepin.api.MaxAttemptsExceededException
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class CheckPinUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : CheckPinUseCase {

    override suspend fun execute(param: String): Boolean =
        (param == pinStorage.getPin()).also { result ->
            if (result) {
                resetFailedAttempts()
            } else {
                incrementFailedAttempts()
            }
        }

    private fun resetFailedAttempts() {
        pinStorage.resetFailedAttempts()
    }

    private fun incrementFailedAttempts() {
        val count = pinStorage.failedAttempts + 1
        pinStorage.failedAttempts = count
        // The count is saved before this check, so with a limit of 4 the fourth consecutive miss
        // stores 4 and throws instead of returning false.
        if (count >= MAX_ATTEMPTS) {
            throw MaxAttemptsExceededException("Max attempts exceeded!")
        }
    }

    companion object {
        private const val MAX_ATTEMPTS = 4
    }
}
