/*
 * Fetches a private PushModel for the given Int from the remote data source and emits one Result
 * per collection.
 */
package com.dravilor.mobile.domain.usecase.info.push

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.push.model.PushModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPrivatePushUseCaseImpl @Inject constructor(private val infoRemoteDataSource: InfoRemoteDataSource) : GetPrivatePushUseCase {
    override fun execute(param: Int): Flow<Result<PushModel>> = flow {
        val pushModel = infoRemoteDataSource.getPrivatePush(param)
        // A failure carries errorTextItem as its message; exceptions from the data source are not
        // converted and end the flow.
        if (pushModel.stateItem == "error") {
            // The server error code travels as the message of the cause
            emit(Result.failure(Throwable(pushModel.errorTextItem, Throwable(pushModel.codeItem.toString()))))
        } else {
            emit(Result.success(pushModel))
        }
    }
}
