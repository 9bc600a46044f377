/*
 * Fetches rates for the given filters and emits one Result, mapping stateItem "error" to failure.
 */
package com.dravilor.mobile.domain.usecase.info.common

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.common.model.ExchangeRateModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRatesUseCaseImpl @Inject constructor(
    private val infoRemoteDataSource: InfoRemoteDataSource
): GetRatesUseCase {
    override fun execute(param: List<String>): Flow<Result<ExchangeRateModel>> = flow {
        infoRemoteDataSource.getRates(param).let {
            if (it.stateItem == "error"){
                // On failure, the code travels as the cause's message, for example code 5 becomes
                // cause message "5".
                emit(Result.failure(Throwable(it.errorTextItem, Throwable(it.codeItem.toString()))))
            } else {
                emit(Result.success(it))
            }

        }
    }
}
