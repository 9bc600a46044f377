/*
 * Retrofit turns this into a suspending POST to user/devices/check/, relative to the base URL,
 * with the request as its body.
 */
package com.seldetec.secure_settings.impl.network

import com.seldetec.secure_settings.impl.network.model.SecureDataRequest
import com.seldetec.secure_settings.impl.network.model.SecureDataResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SecureApi {

    @POST("user/devices/check/")
    suspend fun checkSecureDevice(@Body params: SecureDataRequest): SecureDataResponse
}
