/*
 * Sends the card id as text and the PIN to the remote data source, then turns the reply into one
 * Result holding the returned SetPinDataModel or a failure. Exceptions from the call reach the
 * collector, and a state other than success or error emits nothing.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.SetPinDataModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetNewPinUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource
) : SetNewPinUseCase {
    override fun execute(param: SetPinParams):Flow<Result<SetPinDataModel>> = flow {
        val model: BaseDataModel = cardsRemoteDataSource.setNewPin(param.cardId.toString(), param.pin)
        // Success also needs the reply to be a SetPinModel; otherwise a ClassCastException failure
        // is emitted.
        if(model.stateItem=="success"){
            (model as? SetPinModel)?.let {
                emit(Result.success(it.data))
            }?:emit(Result.failure(ClassCastException()))
        }else if(model.stateItem=="error"){
            // code 102 is reported without a message
            if(model.codeItem==102){
                emit(Result.failure(Throwable()))
            }else{
                emit(Result.failure(Throwable(
                    model.errorTextItem,Throwable(model.codeItem.toString())
                )))
            }
        }
    }
}
