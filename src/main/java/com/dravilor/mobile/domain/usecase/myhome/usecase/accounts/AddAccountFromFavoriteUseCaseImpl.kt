/*
 * Calls the remote data source once to add accounts from favorites to a home, and emits one Result
 * from a cold flow. A reply whose stateItem is "error" becomes a failure; any other reply first
 * sets the local favorite-update flag and is then emitted as success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.Result

class AddAccountFromFavoriteUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
    private val localDataSource: LocalDataSource
) : AddAccountFromFavoriteUseCase {

    override fun execute(param: AddAccountFromFavoriteUseCaseParam): Flow<Result<MyHomeModel>> = flow {
        // A null id list is sent as an empty list.
        val response = myHomeRemoteDataSource.addAccountFromFavorite(param.ids ?: emptyList(), param.homeId, param.transferId)
        if (response.stateItem == "error") {
            // The error text becomes the message, and the code, as text, becomes the message of
            // the cause.
            emit(Result.failure(Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))))
        } else {
            localDataSource.setUpdateFavorite(true)
            emit(Result.success(response))
        }
    }
}
