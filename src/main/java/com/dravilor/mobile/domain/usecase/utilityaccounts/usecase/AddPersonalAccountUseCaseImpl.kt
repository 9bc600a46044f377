/*
 * Runs one add request each time the flow is collected and emits a single Result, which is a
 * failure when the returned model reports an error state.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddPersonalAccountUseCaseImpl @Inject constructor(
    private val utilityRemoteDataSource: UtilityRemoteDataSource
) : AddPersonalAccountUseCase {


    override fun execute(param: AddPersonalAccountParam): Flow<Result<AddPersonalAccountModel>> = flow {
        val model = utilityRemoteDataSource.addPersonalAccount(
            param.title, param.supplierParams, param.supplierId, param.supplierMenuId
        )
        // The check is on the returned model's state, so an error reply becomes a failure whose
        // message is errorTextItem and whose cause carries codeItem as text.
        if (model.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        model.errorTextItem,
                        Throwable(
                            model.codeItem.toString()
                        )
                    )
                )
            )
        } else {
            // Any state other than "error" counts as success.
            emit(Result.success(model))
        }
    }
}
