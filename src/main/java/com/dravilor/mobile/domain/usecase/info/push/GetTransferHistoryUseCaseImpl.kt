/*
 * Fetches transfer history for a string parameter from the remote info data source and emits it as
 * one Result in a cold flow, which runs the request again on each collection. A response flagged
 * as an error becomes a failure.
 */
package com.dravilor.mobile.domain.usecase.info.push

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.push.model.TransferHistoryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTransferHistoryUseCaseImpl @Inject constructor(
    private val infoRemoteDataSource: InfoRemoteDataSource
) : GetTransferHistoryUseCase {

    override fun execute(param: String): Flow<Result<TransferHistoryModel>> {
        return flow {
            infoRemoteDataSource
                .getTransferHistory(param)
                .run {
                    // Only the exact string "error" means failure; the error text becomes the
                    // message, and the code, as a string, becomes the cause.
                    if (stateItem == "error") {
                        emit(
                            Result.failure(
                                Throwable(
                                    errorTextItem,
                                    Throwable(codeItem.toString())
                                )
                            )
                        )
                    } else {
                        emit(Result.success(this))
                    }
                }
        }
    }
}
