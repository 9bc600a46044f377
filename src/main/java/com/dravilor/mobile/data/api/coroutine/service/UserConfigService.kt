/*
 * Posts user configuration and reads it back from the server.
 */
package com.dravilor.mobile.data.api.coroutine.service

import com.dravilor.mobile.data.remote.config.data.request.UserConfigRequest
import com.dravilor.mobile.data.remote.config.data.response.UserConfigResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserConfigService {

    @POST("user/configuration/set/")
    suspend fun setUserConfig(@Body request: UserConfigRequest): Response<UserConfigResponse>

    /**
     * Returns the body itself, not Response, so Retrofit throws HttpException on a non-2xx reply
     * instead of handing back the status.
     */
    @POST("user/configuration/get/")
    suspend fun getUserConfigData(): UserConfigResponse

}
