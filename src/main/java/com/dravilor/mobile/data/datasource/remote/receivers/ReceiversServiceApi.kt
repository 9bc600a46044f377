/*
 * Declares the Retrofit endpoints for receivers, where every call is a suspend POST whose body is
 * the given request object.
 */
package com.dravilor.mobile.data.datasource.remote.receivers

import com.dravilor.mobile.data.datasource.remote.receivers.dto.request.GetReceiversRequest
import com.dravilor.mobile.data.datasource.remote.receivers.dto.request.UpdateFavoriteRequest
import com.dravilor.mobile.data.datasource.remote.receivers.dto.response.GetReceiversResponse
import com.dravilor.mobile.data.datasource.remote.receivers.dto.response.UpdateFavoriteResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ReceiversServiceApi {

    /**
     * The relative path resolves against the base URL of the Retrofit instance that builds this
     * interface.
     */
    @POST("receivers/")
    suspend fun getReceivers(@Body request: GetReceiversRequest): GetReceiversResponse

    @POST("receiver/update/")
    suspend fun updateFavorite(@Body request: UpdateFavoriteRequest): UpdateFavoriteResponse

    /**
     * Delete sends the same body type as an update but gets back a receivers list response.
     */
    @POST("receiver/delete/")
    suspend fun deleteReceiver(@Body request: UpdateFavoriteRequest): GetReceiversResponse

}
