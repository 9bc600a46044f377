/*
 * Loads home history from the remote data source inside a cold flow, so each collection makes one
 * call and emits one Result for it.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class GetHistoryHomeUseCaseImpl @Inject constructor(
    private val historyRemoteDataSource: HistoryRemoteDataSource,
) : GetHistoryHomeUseCase {

    override fun execute(param: GetMyHistoryParams): Flow<Result<List<HistoryDataModel>>> = flow {
        val model = historyRemoteDataSource
            .getHistoryHome(param.startDate, param.endDate,  param.filter)

        // Only a stateItem of "error" fails, carrying errorTextItem as message and codeItem's text
        // as cause; otherwise null data becomes an empty list.
        if (model.stateItem == "error") {
            emit(Result.failure(Throwable(message = model.errorTextItem, cause = Throwable(model.codeItem.toString()))))
        } else {
            emit(Result.success(model.data.orEmpty()))
        }
    }
}
