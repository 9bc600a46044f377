/*
 * Sends a home update to the remote source and emits one Result each time the flow is collected;
 * only after a successful update does it, if asked, flag the local store that the home changed.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateMyHomeUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
    private val localDataStore: LocalDataSource
) : UpdateMyHomeUseCase {
    override fun execute(param: UpdateMyHomeUseCaseParam): Flow<Result<CreateMyHomeModel>> {
        return flow {
            val model = myHomeRemoteDataSource.updateMyHome(
                param.homeId,
                param.name,
                param.iconId,
                param.isBalanceHidden
            )
            // An error state emits a failure, with the code as the cause's message, and returns
            // early, so the local flag is never set.
            if (model.stateItem == "error") {
                emit(Result.failure(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
                return@flow
            }
            // Passing false leaves the local flag untouched.
            if (param.updateMyHomeLocalState) {
                localDataStore.setUpdateMyHome(true)
            }
            emit(Result.success(model))
        }
    }
}
