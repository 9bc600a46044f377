/*
 * Fetches favorites from the remote data source each time the flow is collected, passing the
 * Boolean through, and emits at most one Result chosen by the response's state string. "success"
 * gives success only when the response is a FavoritesModel, otherwise a ClassCastException
 * failure. "error" gives a failure whose message is the error text and whose cause's message is
 * the code, except for code 102. Any other state completes without emitting.
 */
package com.dravilor.mobile.data.myhome.domain.suppliers

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel

import javax.inject.Inject

import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFavoritesResponseUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetFavoritesResponseUseCase {
    override fun execute(param: Boolean): Flow<Result<FavoritesModel>> = flow {
            val res: BaseDataModel = myHomeRemoteDataSource.getFavorites(param)
        if (res.stateItem == "success") if (res is FavoritesModel) emit(success(res)) else emit(
            failure(ClassCastException())
        )
        else if (res.stateItem == "error") {
            // Code 102 is delivered to the caller as a regular result
            if (res.codeItem == 102) emit(success(res as FavoritesModel))
            else emit(failure(Throwable(res.errorTextItem, Throwable(res.codeItem.toString()))))
        }
    }
}
