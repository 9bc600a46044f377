/*
 * Fetches one home by id and favourite flag, emitting a single Result; unlike create and delete,
 * it writes no local state.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyHomeByIdUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetMyHomeByIdUseCase {
    override fun execute(param: GetMyHomeByIdUseCaseParam): Flow<Result<CreateMyHomeModel>> = flow {
        // Both param fields go straight to the remote call; isFavorite is true when the caller
        // omits it.
        val response = myHomeRemoteDataSource.getMyHomeById(param.id, param.isFavorite)
        // The failure carries errorTextItem as its message and codeItem as its cause's message.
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
            emit(Result.success(response))
        }
    }
}
