/*
 * Fetches the home list from the remote source each time the flow is collected and emits it as a
 * single Result, turning a reported error state into a failure.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyHomeListUseCaseImpl @Inject constructor(
    private val myHomeDataSource: MyHomeRemoteDataSource
) : GetMyHomeListUseCase {
    override fun execute(param: Unit): Flow<Result<List<MyHomeDataModel>>> {
        return flow {
            val model = myHomeDataSource.getMyHomeList()
            if (model.stateItem == "error") {
                // The source's error text becomes the failure message, and its code, converted to
                // a string, becomes the message of the cause.
                emit(Result.failure(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
            } else {
                emit(Result.success(model.data))
            }
        }
    }
}
