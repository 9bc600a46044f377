/*
 * Reports whether a PIN has been set, returning true only when PinStorage gives back a non-null
 * stored PIN.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.HasPinUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class HasPinUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : HasPinUseCase {
    override suspend fun execute(param: Unit): Boolean =
        pinStorage.getPin() != null
}
