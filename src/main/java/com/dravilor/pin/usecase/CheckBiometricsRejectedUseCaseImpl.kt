/*
 * Reports whether biometrics was rejected by reading the stored flag from PinStorage and returning
 * the result unchanged.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.CheckBiometricsRejectedUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class CheckBiometricsRejectedUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : CheckBiometricsRejectedUseCase {
    override suspend fun execute(param: Unit): Boolean =
        pinStorage.isBiometricsRejected()
}
