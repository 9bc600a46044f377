/*
 * Loads favorites for the given flag and emits one Result per collection. A failure carries the
 * error text as its message and the code, as text, as its cause's message.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetFavoritesUseCaseImpl @Inject constructor(
    private val favoriteDataSource: FavoriteDataSource
) : GetFavoritesUseCase {

    override fun execute(param: Boolean): Flow<Result<FavoritesModel>> = flow {
        val models = favoriteDataSource.getFavorites(param)
        // Here only "error" fails, so every other state emits a success. The flow never completes
        // empty.
        if (models.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        models.errorTextItem, Throwable(models.codeItem.toString())
                    )
                )
            )
        } else {
            emit(
                Result.success(models)
            )
        }
    }
}
