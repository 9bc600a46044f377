/*
 * Persists the biometrics-enabled flag through PinStorage; passing false turns it off, so the same
 * call both enables and disables.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.SetBiometricsEnabledUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class SetBiometricsEnabledUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : SetBiometricsEnabledUseCase {
    override suspend fun execute(param: Boolean) {
        pinStorage.setBiometricsEnabled(param)
    }
}
