/*
 * Deletes an account remotely inside a cold flow and emits one Result. An error state yields a
 * failure carrying the reply's error text, with its code as a nested cause. Any other state first
 * calls setUpdateFavorite(true) on the local data source, then emits the reply as success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAccountFromMyHomeUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
    private val localDataSource: LocalDataSource
) : DeleteAccountFromMyHomeUseCase {

    override fun execute(param: Long): Flow<Result<MyHomeModel>> {
        return flow {
            val response = myHomeRemoteDataSource.deleteAccountFromMyHome(param)
            if (response.stateItem ==  "error") {
                emit(
                    Result.failure(
                        Throwable(
                            message = response.errorTextItem,
                            cause = Throwable(response.codeItem.toString())
                        )
                    )
                )
                // Returning early leaves the local flag unset when the server reports a failure.
                return@flow
            }
            localDataSource.setUpdateFavorite(true)
            emit(Result.success(response))
        }
    }
}
