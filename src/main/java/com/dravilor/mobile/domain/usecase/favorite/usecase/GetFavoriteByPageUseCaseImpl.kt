/*
 * Fetches one page of favorites and emits the data source's model unchanged as a single Result.
 * The request runs only when the returned cold flow is collected. An exact "error" state becomes a
 * failure with errorTextItem as its message and codeItem, as text, as its cause.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFavoriteByPageUseCaseImpl @Inject constructor(private val api: FavoriteDataSource) : GetFavoriteByPageUseCase{
    override fun execute(param: GetFavoriteByPageParam): Flow<Result<FavoritesModel>> {
        return flow {
            // The Int page is widened to Long here, so page 3 is sent as 3L. No range check is
            // made before the call.
            val favoriteModel = api.getPagedFavorites(param.isHome, isAutoPay = param.isAutoPay, page = param.page.toLong())
            if (favoriteModel.stateItem == "error") {
                emit(
                    Result.failure(
                        Throwable(
                            favoriteModel.errorTextItem,
                            Throwable("${favoriteModel.codeItem}")
                        )
                    )
                )
            } else emit(Result.success(favoriteModel))
        }
    }

}
