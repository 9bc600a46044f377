/*
 * Fetches history for a date range from the remote source and emits one Result each time the flow
 * is collected. The response state decides whether that Result is a success or a failure.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history

import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyHistoryUseCaseImpl @Inject constructor(
    private val historyRemoteDataSource: HistoryRemoteDataSource
) : GetMyHistoryUseCase {
    override fun execute(param: GetMyHistoryParams): Flow<Result<List<HistoryDataModel>>> =
        flow {
            val response = historyRemoteDataSource.getMyHistory(
                startDate = param.startDate,
                endDate = param.endDate,
                filter = param.filter
            )

            // Only the exact string "error" fails, with the error text as the message and the code
            // as the cause's message; any other state emits response.data.
            when (response.stateItem) {
                "error" -> {
                    emit(Result.failure(Throwable(response.errorTextItem,Throwable(response.codeItem.toString()))))
                }
                else -> {
                    emit(Result.success(response.data))
                }
            }
        }
}
