/*
 * Runs one delete request each time the flow is collected and emits a single Result built from the
 * reply's state, in the same way as the add use case.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeletePersonalAccountInfoUseCaseImpl @Inject constructor(
    private val utilityRemoteDataSource: UtilityRemoteDataSource
) : DeletePersonalAccountInfoUseCase {


    override fun execute(param: PersonalAccountInfoParam): Flow<Result<AddPersonalAccountModel>> = flow {
        // All seven param fields are passed by position in declaration order, so reordering the
        // data source's parameters would silently swap values of the same type.
        val model = utilityRemoteDataSource.deletePersonalAccountInfo(
            param.accountId,
            param.title,
            param.account,
            param.supplierMenuId,
            param.subdivisionId,
            param.supplierParameters,
            param.amount
        )
        // Only an "error" state becomes Result.failure, and exceptions thrown by the call are not
        // caught here, so they reach the collector directly.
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
            emit(Result.success(model))
        }
    }
}
