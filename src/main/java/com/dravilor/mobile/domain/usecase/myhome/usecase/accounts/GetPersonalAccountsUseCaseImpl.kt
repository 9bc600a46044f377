/*
 * Loads all personal accounts inside a cold flow, so the remote request runs again on each
 * collection, and reports a state of "error" as a failed Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPersonalAccountsUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetPersonalAccountsUseCase {

    override fun execute(param: Unit): Flow<Result<PersonalAccountsModel>> = flow {
        // Exceptions thrown by this call are not caught here and reach the collector.
        val model = myHomeRemoteDataSource.getPersonalAccounts()

        if (model.stateItem == "error")
            emit(Result.failure(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
        else emit(Result.success(model))
    }
}
