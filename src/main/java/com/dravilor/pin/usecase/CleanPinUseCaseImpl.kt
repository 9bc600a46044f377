/*
 * Wipes all PIN-related state through PinStorage.clear, which removes the PIN, both biometric
 * flags and the failure counter.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.CleanPinUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class CleanPinUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : CleanPinUseCase {
    override suspend fun execute(param: Unit) {
        pinStorage.clear()
    }
}
