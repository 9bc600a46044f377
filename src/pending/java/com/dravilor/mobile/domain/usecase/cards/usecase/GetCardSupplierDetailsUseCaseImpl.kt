/*
 * Turns a card id into a cold Flow that fetches supplier details remotely and emits one Result. A
 * "success" state yields the first data item, or a ClassCastException failure if the model has
 * another type. An "error" state with code 102 also yields the first item; other codes fail with
 * the error text, the code becoming the cause.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardSupplierDetailsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardSupplierDetailsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCardSupplierDetailsUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource
) : GetCardSupplierDetailsUseCase {

    override fun execute(param: Long): Flow<Result<UserCardSupplierDetailsDataModel>> =
        flow {
            // The id is sent as its decimal string, e.g. 42L becomes "42".
            val model: BaseDataModel = cardsRemoteDataSource.getAttoSupplierId(param.toString())
            // Any state other than "success" or "error" emits nothing, so the flow completes
            // empty.
            if (model.stateItem == "success") {
                if (model is UserCardSupplierDetailsModel) {
                    emit(Result.success(model.data.first()))
                } else {
                    emit(Result.failure(ClassCastException()))
                }
            } else if (model.stateItem == "error") {
                // Code 102 still carries usable supplier details
                if (model.codeItem == 102) {
                    emit(Result.success((model as UserCardSupplierDetailsModel).data.first()))
                    // Without this return, the failure below would also be emitted after the
                    // success.
                    return@flow
                }
                emit(
                    Result.failure(
                        Throwable(
                            model.errorTextItem,
                            Throwable(model.codeItem.toString())
                        )
                    )
                )
            }
        }
}
