/*
 * Asks the remote data source for the notifications count when the flow is collected and emits one
 * Result, which is a failure if the state is "error".
 */
package com.dravilor.mobile.domain.usecase.info.push

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.push.model.NotificationsCountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotificationsCountUseCaseImpl @Inject constructor(private val infoRemoteDataSource: InfoRemoteDataSource) : GetNotificationsCountUseCase {
    /**
     * The Unit parameter is ignored, and each collection of this cold flow makes a fresh remote
     * call.
     */
    override fun execute(param: Unit): Flow<Result<NotificationsCountModel>> = flow {
        val notificationsCountModel = infoRemoteDataSource.getNotificationsCount()
        if (notificationsCountModel.stateItem == "error") {
            // The server error code travels as the message of the cause
            emit(Result.failure(Throwable(notificationsCountModel.errorTextItem, Throwable(notificationsCountModel.codeItem.toString()))))
        } else {
            emit(Result.success(notificationsCountModel))
        }
    }
}
