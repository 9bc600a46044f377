/*
 * Builds a cache-then-network wallet flow; the remote response either ends it with a failure or
 * replaces the whole cache and emits the list read back from storage.
 */
package com.dravilor.mobile.domain.usecase.wallets.usecase

import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsRemoteDataSource
import com.dravilor.mobile.domain.usecase.wallets.model.WalletsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetUserWalletsUseCaseImpl @Inject constructor(
    private val walletsRemoteDataSource: UserWalletsRemoteDataSource,
    private val walletsLocalDataSource: UserWalletsLocalDataSource
) : GetUserWalletsUseCase {

    override fun execute(param: Unit) = flow {
        // Cached wallets are emitted first, then replaced by the remote ones
        val dataDB = walletsLocalDataSource.getWalletsList().map {
            // Every cached wallet is marked loading until the remote list, emitted as stored, replaces it.
            it.copy(isLoading = true)
        }
        // An empty cache emits nothing here, so the first emission comes from the remote response.
        if (dataDB.isNotEmpty()) {
            emit(Result.success(dataDB))
        }
        val data = walletsRemoteDataSource.getWallets()
        // A state other than "error" or "success" emits nothing further.
        when (data.stateItem) {
            "error" -> {
                // Code 102 gives a failure with no message; other codes carry the error text, with
                // the code as the cause's message.
                if (data.codeItem == 102) {
                    emit(Result.failure(Throwable()))
                } else {
                    emit(Result.failure(Throwable(data.errorTextItem, Throwable(data.codeItem.toString()))))
                }
                return@flow
            }
            "success" -> {
                when (data) {
                    is WalletsModel -> {
                        // Delete before insert so wallets absent from the remote list leave the
                        // cache; the emitted list is reread from storage rather than taken from
                        // the response.
                        walletsLocalDataSource.deleteWallets()
                        walletsLocalDataSource.insertWallets(data.data)
                        emit(Result.success(walletsLocalDataSource.getWalletsList()))
                    }
                    else -> {
                        emit(Result.failure(ClassCastException()))
                    }
                }
            }
        }
    }
}
