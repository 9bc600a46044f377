/*
 * Declares the identity-verification steps (reading the user profile, checking a remote status,
 * uploading an identity document and confirming identity) as coroutine calls that each return a
 * Flow of ResultData.
 */
package com.dravilor.mobile.usecase.myid

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.ConfirmRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.MyIdUploadRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.RemoteStatusRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.confirm.ConfirmResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.upload.UploadResponse

import kotlinx.coroutines.flow.Flow

/**
 * Each method must be called from a coroutine, and the returned Flow still has to be collected to
 * receive its ResultData items.
 */
interface MyIdUseCase {
    suspend fun getUserInfo(): Flow<ResultData<UserInfoResponse>>
    suspend fun getStatusFromRemote(request: RemoteStatusRequest): Flow<ResultData<RemoteStatusResponse>>
    suspend fun uploadIdentityDocument(request: MyIdUploadRequest): Flow<ResultData<UploadResponse>>
    suspend fun confirmIdentity(request: ConfirmRequest): Flow<ResultData<ConfirmResponse>>
}
