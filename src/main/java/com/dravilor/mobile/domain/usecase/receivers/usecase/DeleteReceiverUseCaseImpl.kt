/*
 * Deletes a receiver remotely and emits one Result through a cold flow, so the remote call repeats
 * on every collection.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteReceiverUseCaseImpl @Inject constructor(
    private val receiversRemoteDataSource: ReceiversRemoteDataSource,
) : DeleteReceiverUseCase {

    override fun execute(
        param: DeleteReceiverUseCaseParam,
    ): Flow<Result<List<ReceiverDataItemModel>>> = flow {
        val response = receiversRemoteDataSource.deleteReceiver(
            id = param.id,
            isFavorite = param.isFavorite,
        )

        val state = response.stateItem
        // Only the exact state "error" yields failure; any other state passes through as success.
        if (state == "error") {
            // Error text becomes the message; the code travels as the cause's message.
            emit(Result.failure(Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))))
        } else {
            emit(Result.success(response.data))
        }
    }
}
