/*
 * Fetches one personal account's details from the remote source and maps the response's state flag
 * to a Result, emitting once per collection.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPersonalAccountInfoUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetPersonalAccountInfoUseCase {

    override fun execute(param: GetPersonalAccountInfoParam): Flow<Result<PersonalAccountInfoModel>> = flow {
        val model = myHomeRemoteDataSource.getPersonalAccountInfo(
            accountId = param.accountId,
            account = param.account,
            supplierMenuId = param.supplierMenuId,
            subdivisionId = param.subdivisionId,
            supplierParameters = param.supplierParameters
        )

        // Only the exact string "error" counts as failure; any other state value sends the model
        // through as success.
        if (model.stateItem == "error")
            // The error text becomes the message, and the code is kept as the cause's message, so
            // callers read it from cause?.message.
            emit(Result.failure(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
        else emit(Result.success(model))
    }
}
