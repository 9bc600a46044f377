/*
 * Reports whether biometrics is enabled by reading the stored flag from PinStorage, adding no
 * logic of its own.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.CheckBiometricsEnabledUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class CheckBiometricsEnabledUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : CheckBiometricsEnabledUseCase {
    override suspend fun execute(param: Unit): Boolean =
        pinStorage.isBiometricsEnabled()
}
