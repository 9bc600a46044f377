/*
 * Deletes a favorite through the data source and maps the reply's state flag to a single emitted
 * Result. The work is in a cold flow, so the delete call runs only when the flow is collected.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteFavoriteUseCaseImpl @Inject constructor(
    private val api: FavoriteDataSource
) : DeleteFavoriteUseCase {
    override fun execute(param: Long): Flow<Result<Unit>> = flow {
        val favoriteModel = api.deleteFavorites(param)
        // Only the exact string "error" counts as failure. The message comes from errorTextItem,
        // and the cause holds codeItem as text, so code 404 gives a cause with message "404".
        if (favoriteModel.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        favoriteModel.errorTextItem,
                        Throwable("${favoriteModel.codeItem}")
                    )
                )
            )
        } else emit(Result.success(Unit))
    }
}
