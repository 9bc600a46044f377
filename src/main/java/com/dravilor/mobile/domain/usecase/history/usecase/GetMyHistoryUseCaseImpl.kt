/*
 * Follows the home variant's pattern but calls getMyHistory: one remote call per collection of the
 * cold flow, mapped to a single Result.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class GetMyHistoryUseCaseImpl @Inject constructor(
    private val historyRemoteDataSource: HistoryRemoteDataSource,
) : GetMyHistoryUseCase {

    override fun execute(param: GetMyHistoryParams): Flow<Result<List<HistoryDataModel>>> = flow {
        val model = historyRemoteDataSource
            .getMyHistory(param.startDate, param.endDate, param.filter)

        // A stateItem of "error" yields a failure with errorTextItem as message and codeItem's
        // text as cause; otherwise data is passed through unchanged.
        if (model.stateItem == "error") {
            emit(Result.failure(Throwable(message = model.errorTextItem, cause = Throwable(model.codeItem.toString()))))
        } else {
            emit(Result.success(model.data))
        }
    }
}
