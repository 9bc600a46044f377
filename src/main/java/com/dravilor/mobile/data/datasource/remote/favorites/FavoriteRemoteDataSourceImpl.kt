package com.dravilor.mobile.data.datasource.remote.favorites

import com.dravilor.mobile.data.datasource.remote.favorites.dto.request.AddFavoriteNewRequest
import com.dravilor.mobile.data.datasource.remote.favorites.dto.request.FavoriteRequest
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IsMyHomeRequest
import com.dravilor.mobile.domain.usecase.favorite.EmptyDataModel
import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import javax.inject.Inject

class FavoriteRemoteDataSourceImpl @Inject constructor(
    private val api: FavoriteApi
) : FavoriteDataSource {
    /**
     * Sends only the home flag, so page, search and autopay fall back to the defaults
     * IsMyHomeRequest declares.
     */
    override suspend fun getFavorites(isHome: Boolean): FavoritesModel {
        return with(MyHomeDtoMapper) { api.getFavorites(IsMyHomeRequest(isHome)).toDomain() }
    }

    /**
     * Uses the same endpoint as getFavorites but names the page, optional search text and autopay
     * flag, so one request yields one page.
     */
    override suspend fun getPagedFavorites(
        isHome: Boolean,
        search: String?,
        isAutoPay: Boolean,
        page: Long
    ): FavoritesModel {
        return with(MyHomeDtoMapper) {
            api.getFavorites(
                IsMyHomeRequest(isHome, page = page, search = search, isAutoPay = isAutoPay)
            ).toDomain()
        }
    }

    /**
     * Goes through the list endpoint, so the result is a FavoritesModel rather than a single item.
     */
    override suspend fun getFavoriteById(favoriteId: Long): FavoritesModel {
        return with(MyHomeDtoMapper) { api.getFavoriteById(FavoriteRequest(favoriteId)).toDomain() }
    }

    override suspend fun deleteFavorites(favoriteId: Long): EmptyDataModel {
        return with(MyHomeDtoMapper) { api.deleteFavorites(FavoriteRequest(favoriteId)).toDomain() }
    }

    /**
     * autopay is always sent as "0", so callers cannot create a favorite with any other
     * value.
     */
    override suspend fun addFavorites(
        paymentId: String,
        title: String,
        icon: String
    ): AddFavoriteModel {
        return with(MyHomeDtoMapper) {
            api.addFavorites(
                AddFavoriteNewRequest(
                    paymentId = paymentId,
                    title = title,
                    icon = icon,
                    autopay = "0"
                )
            ).toDomain()
        }
    }
}
