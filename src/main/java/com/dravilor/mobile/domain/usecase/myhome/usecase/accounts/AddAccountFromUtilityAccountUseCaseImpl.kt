/*
 * Follows the same path as the favorites use case, but for utility accounts and with no transfer
 * id. It makes one remote call and emits failure when stateItem is "error". Otherwise it sets the
 * local utility-update flag and emits success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.Result

class AddAccountFromUtilityAccountUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
    private val localDataSource: LocalDataSource
) : AddAccountFromUtilityAccountUseCase {

    override fun execute(param: AddAccountFromUtilityAccountUseCaseParam): Flow<Result<MyHomeModel>> = flow {
        // A null id list is sent as an empty list.
        val response = myHomeRemoteDataSource.addAccountFromUtilityAccount(param.ids ?: emptyList(), param.homeId)
        if (response.stateItem == "error") {
            emit(Result.failure(Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))))
        } else {
            // The flag is written before success is emitted, so collectors already see it set.
            localDataSource.setUpdateUtility(true)
            emit(Result.success(response))
        }
    }
}
