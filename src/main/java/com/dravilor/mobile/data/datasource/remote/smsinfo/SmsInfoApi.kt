/*
 * Declares three Retrofit POST calls that query, bind and unbind SMS info for a card; each takes
 * the same card-id body and returns the same response shape.
 */
package com.dravilor.mobile.data.datasource.remote.smsinfo

import com.dravilor.mobile.data.datasource.remote.smsinfo.dto.request.SmsInfoRequest
import com.dravilor.mobile.data.datasource.remote.smsinfo.dto.response.SmsInfoResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SmsInfoApi {
    @POST("visas/mb/get/")
    suspend fun getSmsInfoState(@Body request: SmsInfoRequest): SmsInfoResponse

    @POST("visas/mb/bind/")
    suspend fun bindSmsInfo(@Body request: SmsInfoRequest): SmsInfoResponse

    @POST("visas/mb/unbind/")
    suspend fun unBindSmsInfo(@Body request: SmsInfoRequest): SmsInfoResponse
}
