/*
 * Loads NFC cards from the remote cards source and emits the outcome as one Result in a cold flow,
 * so the request runs on collection.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNfcCardsUseCaseImpl @Inject constructor(
    private val userCardsRemoteDataSource: UserCardsRemoteDataSource
) : GetNfcCardsUseCase {

    override fun execute(param: Unit): Flow<Result<List<NfcCardsDataModel>>> {
        return flow {
            val response: BaseDataModel = userCardsRemoteDataSource.getNfcCards()
            when (response.stateItem) {
                "success" -> {
                    // The data list is emitted only when the success response is an NfcCardsModel.
                    if (response is NfcCardsModel)
                        emit(Result.success(response.data))
                    else
                        emit(Result.failure(ClassCastException()))
                }
                "error" -> {
                    // Code 102 fails with a bare Throwable, while any other code keeps
                    // errorTextItem as the message and the code as text in the cause, e.g. code
                    // 500 gives cause message "500".
                    when (response.codeItem) {
                        102 -> emit(Result.failure(Throwable()))
                        else -> emit(Result.failure(Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))))
                    }
                }
            }
        }
    }
}
