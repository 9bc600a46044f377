/*
 * Creates a home remotely and emits exactly one Result: a failure built from the reply's error
 * fields, or the reply itself after setting the local update flag.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateMyHomeUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
    private val localDataSource: LocalDataSource
) :
    CreateMyHomeUseCase {
    /**
     * Cold flow: the remote call runs only once collection starts, and any exception it throws
     * reaches the collector unwrapped.
     */
    override fun execute(param: CreateMyHomeParam): Flow<Result<CreateMyHomeModel>> = flow {
        val response =
            myHomeRemoteDataSource.createMyHome(param.name, param.iconId)

        // Exact, case-sensitive match; codeItem travels as the cause's message.
        if (response.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        response.errorTextItem,
                        Throwable(response.codeItem.toString())
                    )
                )
            )
        } else {
            // Flag the home list as changed so it is reloaded
            localDataSource.setUpdateMyHome(true)
            emit(Result.success(response))
        }


    }
}
