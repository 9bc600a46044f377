/*
 * Marks biometrics as rejected through PinStorage; this only ever sets the flag to true, and in
 * PinStorageImpl only clear removes it.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.SetBiometricsRejectedUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class SetBiometricsRejectedUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : SetBiometricsRejectedUseCase {
    override suspend fun execute(param: Unit) {
        pinStorage.setBiometricRejected()
    }
}
