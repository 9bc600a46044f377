/*
 * Requests card-by-phone data for the given string on collection and emits one Result built from
 * the response envelope. The failure carries errorTextItem as its message and codeItem, as a
 * string, as its cause's message.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.branches

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCardsByPhoneUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetCardsByPhoneUseCase {
    override fun execute(param: String): Flow<Result<CardByPhoneDataModel>> = flow {
        // Exceptions here skip the Result wrapping and surface to the collector directly.
        val cardsByPhoneModel = myHomeRemoteDataSource.getCardByPhone(param)
        // Any state other than "error", including an empty one, falls through to success.
        if (cardsByPhoneModel.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        cardsByPhoneModel.errorTextItem,
                        Throwable(cardsByPhoneModel.codeItem.toString())
                    )
                )
            )
        } else {
            emit(Result.success(cardsByPhoneModel.data))
        }
    }
}
