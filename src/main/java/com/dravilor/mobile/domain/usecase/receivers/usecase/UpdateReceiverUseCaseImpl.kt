/*
 * Updates a receiver's favorite flag remotely and emits one Result holding the returned receiver,
 * through a cold flow run on each collection.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

import com.dravilor.mobile.domain.usecase.myhome.model.NoDataAvailableException
import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateReceiverUseCaseImpl @Inject constructor(
    private val receiversRemoteDataSource: ReceiversRemoteDataSource,
) : UpdateReceiverUseCase {

    override fun execute(
        param: UpdateReceiverUseCaseParam,
    ): Flow<Result<ReceiverDataItemModel>> = flow {
        val model = receiversRemoteDataSource.updateReceiver(
            id = param.id,
            isFavorite = param.isFavorite,
        )

        val data = model.data
        val state = model.stateItem
        // Only the exact state "error" becomes failure; the error text is the message and the code
        // is the cause's message.
        if (state == "error") {
            emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
        } else {
            // A non-error response with null data still fails with NoDataAvailableException, so a
            // success always carries a receiver.
            if (data != null) {
                emit(Result.success(data))
            } else {
                emit(Result.failure(NoDataAvailableException()))
            }
        }
    }
}
