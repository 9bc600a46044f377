/*
 * Suspend contract that FavoritePagingSource and other callers use to list, page, fetch, add and
 * delete favorites.
 */
package com.dravilor.mobile.domain.usecase.favorite

import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel

interface FavoriteDataSource {
    suspend fun getFavorites(isHome: Boolean): FavoritesModel
    /**
     * FavoritePagingSource passes a zero-based page index here; search defaults to null so callers
     * may leave it out.
     */
    suspend fun getPagedFavorites(
        isHome: Boolean,
        search: String? = null,
        isAutoPay: Boolean,
        page: Long
    ): FavoritesModel

    suspend fun getFavoriteById(favoriteId: Long): FavoritesModel
    suspend fun addFavorites(paymentId: String, title: String, icon: String): AddFavoriteModel
    suspend fun deleteFavorites(favoriteId: Long): EmptyDataModel
}
