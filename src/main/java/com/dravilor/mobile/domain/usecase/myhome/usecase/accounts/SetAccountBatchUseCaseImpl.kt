/*
 * Sends the whole map to the remote source in one call and reduces the response to Unit on success
 * or to a failure carrying its error text and code.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetAccountBatchUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : SetAccountBatchUseCase {
    override fun execute(param: Map<String, Int>): Flow<Result<Unit>> = flow {
        // The map is passed as is, so an empty map still makes the call.
        val model = myHomeRemoteDataSource.setBatchAccounts(param)

        if (model.stateItem == "error")
            emit(Result.failure(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
        else emit(Result.success(Unit))
    }
}
