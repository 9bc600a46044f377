/*
 * Retrofit declarations for remote identification: a body-based status query, two multipart
 * uploads for a document and a confirmation, and a user info fetch, each a suspend POST returning
 * the raw Response.
 */
package com.dravilor.mobile.data.api.coroutine.service

import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.RemoteStatusRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.confirm.ConfirmResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.upload.UploadResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MyIdService {

    @POST("identification/remote/status/")
    suspend fun remoteStatus(
        @Body remoteStatusRequest: RemoteStatusRequest
    ): Response<RemoteStatusResponse>

    @Multipart
    @POST("identification/remote/upload/")
    suspend fun uploadIdentityDocument(
        @Part sessionId: MultipartBody.Part?,
        @Part type: MultipartBody.Part?,
        @Part mrz: MultipartBody.Part?,
        @Part birthDate: MultipartBody.Part?,
        @Part timeStamp: MultipartBody.Part?,
        @Part reason: MultipartBody.Part?,
        @Part file: MultipartBody.Part?
    ): Response<UploadResponse>

    @Multipart
    @POST("identification/remote/confirm/")
    suspend fun confirmIdentity(
        @Part sessionId: MultipartBody.Part?,
        @Part code: MultipartBody.Part?,
        @Part file: MultipartBody.Part?
    ): Response<ConfirmResponse>

    /**
     * Takes no body and reuses UserInfoResponse from the user info data layer.
     */
    @POST("user/info/")
    suspend fun userInfo(): Response<UserInfoResponse>

}
