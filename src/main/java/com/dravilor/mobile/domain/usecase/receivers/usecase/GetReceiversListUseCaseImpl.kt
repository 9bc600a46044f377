/*
 * Fetches a page of receivers filtered by type and search text, emitting one Result from a cold
 * flow per collection.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource
import com.dravilor.mobile.domain.usecase.receivers.model.GetReceiversModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReceiversListUseCaseImpl @Inject constructor(
    private val receiversRemoteDataSource: ReceiversRemoteDataSource,
) : GetReceiversListUseCase {

    override fun execute(
        param: GetReceiversListUseCaseParam,
    ): Flow<Result<GetReceiversModel>> = flow {
        // Exceptions thrown here are not caught, so they reach the collector instead of becoming a
        // failed Result.
        val response = receiversRemoteDataSource.getReceivers(
            receiverType = param.receiverType,
            page = param.page,
            searchedText = param.searchedText,
        )

        val state = response.stateItem
        if (state == "error") {
            emit(Result.failure(Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))))
        } else {
            // The whole response model is emitted rather than only its data field.
            emit(Result.success(response))
        }
    }
}
