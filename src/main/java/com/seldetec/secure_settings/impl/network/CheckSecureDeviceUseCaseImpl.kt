/*
 * Wraps the remote device check in a cold Flow that emits one Result each time it is collected. An
 * "error" state becomes a failure with errorTextItem as its message and codeItem as the message of
 * its cause. Any other state is a success. Exceptions thrown by the data source are not caught
 * here.
 */
package com.seldetec.secure_settings.impl.network

import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase
import com.seldetec.secure_settings.api.SecureRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckSecureDeviceUseCaseImpl @Inject constructor(
    private val secureRemoteDataSource: SecureRemoteDataSource
) : CheckSecureDeviceUseCase {

    override fun execute(param: List<Pair<String, String>>): Flow<Result<Unit>> = flow {
        val model = secureRemoteDataSource.checkSecureDevice(param)
        if (model.stateItem == "error") {
            emit(Result.failure(
                Throwable(
                    model.errorTextItem,
                    Throwable(model.codeItem.toString())
                )
            ))
        } else {
            emit(Result.success(Unit))
        }
    }
}
