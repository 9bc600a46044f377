/*
 * Declares the Retrofit endpoints for exchange rates, user info, push messages, branches, transfer
 * history and offers. Each is a suspend POST call. Where a @Body is given, that request DTO is
 * serialized as the body. Every reply is deserialized into a response DTO. The paths have no
 * leading slash, so Retrofit resolves them against the configured base URL.
 */
package com.dravilor.mobile.data.datasource.remote.info

import com.dravilor.mobile.data.datasource.remote.info.dto.request.OfferRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.request.PushNewsRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.request.RatesRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.request.TransferHistroyRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.NotificationsCountResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.OfferResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.TransferHistoryResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.BranchesRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InfoApi {

    @POST("rates/")
    suspend fun getRates(@Body request: RatesRequest): ExchangeRateResponse

    /**
     * Sent as a POST with no request body, like getNotificationsCount below.
     */
    @POST("user/info/")
    suspend fun getUserInfo(): UserInfoResponse

    /**
     * The three push calls below share PushNewsRequest and differ only in their path.
     */
    @POST("push/new/mass/")
    suspend fun getCommonPush(@Body request: PushNewsRequest): PushResponse

    @POST("push/new/personal/")
    suspend fun getPrivatePush(@Body request: PushNewsRequest): PushResponse

    @POST("push/")
    suspend fun getNotifications(@Body request: PushNewsRequest): PushResponse

    @POST("push/new/count/")
    suspend fun getNotificationsCount(): NotificationsCountResponse

    /**
     * Takes its request and response DTOs from the myhome package, not from the info DTOs.
     */
    @POST("branches/")
    suspend fun branches(@Body branchesRequest: BranchesRequest): BranchResponse

    @POST("history/transfer/")
    suspend fun getTransferHistory(@Body request: TransferHistroyRequest): TransferHistoryResponse

    @POST("public/offer/")
    suspend fun getOfferByCode(@Body request: OfferRequest): OfferResponse
}
