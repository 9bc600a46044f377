/*
 * Sends the card id as text, the PIN and the code to the remote data source, and emits one Result
 * of Unit or a failure; the reply's own data is not passed on. Exceptions thrown by the call are
 * not caught here and reach the collector.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.SetPinConfirmModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetNewPinConfirmUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource
) : SetNewPinConfirmUseCase {
    override fun execute(param: SetPinConfirmParams): Flow<Result<Unit>> = flow {
        val model: BaseDataModel = cardsRemoteDataSource.setNewPinConfirm(
            param.cardId.toString(),
            param.pin,
            param.code)
        if(model.stateItem=="success"){
            (model as? SetPinConfirmModel)?.let {
                emit(Result.success(Unit))
            }?:emit(Result.failure(ClassCastException()))
        }else if(model.stateItem=="error"){
            // code 102 is reported without a message
            if(model.codeItem==102){
                emit(Result.failure(Throwable()))
            }else{
                // The error text becomes the message, and the code is carried as the cause's
                // message.
                emit(Result.failure(Throwable(
                    model.errorTextItem,Throwable(model.codeItem.toString())
                )))
            }
        }
    }

}
