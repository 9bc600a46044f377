/*
 * Declares the Retrofit endpoints for a user's favorites. Each is a suspending POST whose JSON
 * body carries the query, and each returns a response DTO that callers map to domain models.
 */
package com.dravilor.mobile.data.datasource.remote.favorites

import com.dravilor.mobile.data.datasource.remote.favorites.dto.request.AddFavoriteNewRequest
import com.dravilor.mobile.data.datasource.remote.favorites.dto.request.FavoriteRequest
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.AddFavoriteResponse
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.EmptyResponse
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoritesResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IsMyHomeRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FavoriteApi {

    @POST("v1/favorites/")
    suspend fun getFavorites(@Body data: IsMyHomeRequest): FavoritesResponse

    /**
     * Shares the path of getFavorites. Only the body type, which carries a single favorite id,
     * tells the server to return that favorite.
     */
    @POST("v1/favorites/")
    suspend fun getFavoriteById(@Body body: FavoriteRequest): FavoritesResponse

    @POST("favorites/delete/")
    suspend fun deleteFavorites(@Body request: FavoriteRequest): EmptyResponse

    @POST("favorites/add/")
    suspend fun addFavorites(@Body request: AddFavoriteNewRequest): AddFavoriteResponse
}
