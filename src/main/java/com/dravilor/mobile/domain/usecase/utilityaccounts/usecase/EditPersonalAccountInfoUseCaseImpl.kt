/*
 * Wraps the remote edit of a personal account in a cold Flow that emits exactly one Result per
 * collection. The Result is a failure when the returned model reports an error state and a success
 * carrying the model otherwise.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditPersonalAccountInfoUseCaseImpl @Inject constructor(private val utilityRemoteDataSource: UtilityRemoteDataSource):EditPersonalAccountInfoUseCase {
    override fun execute(param: PersonalAccountInfoParam): Flow<Result<AddPersonalAccountModel>> = flow{
        // The remote call runs only when the flow is collected. If it throws, the exception
        // propagates through the flow rather than becoming a Result.failure.
        val model = utilityRemoteDataSource
            .editPersonalAccountInfo(
                param.accountId,
                param.title,
                param.account,
                param.supplierMenuId,
                param.subdivisionId,
                param.supplierParameters,
                param.amount)

        // Only the exact lowercase string "error" counts as failure; any other value is treated as
        // success.
        if (model.stateItem == "error"){
            // The error text becomes the failure message, and the code, turned into a string,
            // becomes the cause's message.
            emit(Result.failure(Throwable(model.errorTextItem,Throwable(model.codeItem.toString()))))
        }else{
            emit(Result.success(model))
        }
    }

}
