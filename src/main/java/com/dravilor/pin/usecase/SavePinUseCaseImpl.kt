/*
 * Stores the given PIN string through PinStorage as is, replacing any previously saved PIN under
 * the same key.
 */
package com.dravilor.pin.usecase

import com.dravilor.featurepin.api.SavePinUseCase
import com.dravilor.pinstorage.api.PinStorage
import javax.inject.Inject

class SavePinUseCaseImpl @Inject constructor(
    private val pinStorage: PinStorage,
) : SavePinUseCase {
    override suspend fun execute(param: String) {
        pinStorage.savePin(param)
    }
}
