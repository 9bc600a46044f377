/*
 * Wraps MyIdService calls in flows that each emit one ResultData produced by the inherited
 * apiRequest. The user-info and remote-status calls pass straight to the service. The upload and
 * confirm calls first turn nullable request fields into multipart form parts, so a null field
 * becomes a null part handed to the service. Gson is used only to serialise the upload reason.
 */
package com.dravilor.mobile.usecase.myid

import com.google.gson.Gson
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.api.coroutine.service.MyIdService
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.ext.flowOnIo
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.ConfirmRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.MyIdUploadRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.RemoteStatusRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.confirm.ConfirmResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.upload.UploadResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MyIdUseCaseImpl(
    val api: MyIdService,
    val gson: Gson
) : SafeApiRequest(), MyIdUseCase {

    /**
     * Takes no input and emits a single result for the service's userInfo call.
     */
    override suspend fun getUserInfo(): Flow<ResultData<UserInfoResponse>> {
        return flowOnIo {
            emit(apiRequest {
                api.userInfo()
            })
        }
    }


    /**
     * The request object goes to the service unchanged, with no multipart conversion.
     */
    override suspend fun getStatusFromRemote(request: RemoteStatusRequest): Flow<ResultData<RemoteStatusResponse>> {
        return flowOnIo {
            emit(apiRequest {
                api.remoteStatus(request)
            })
        }
    }

    override suspend fun uploadIdentityDocument(request: MyIdUploadRequest): Flow<ResultData<UploadResponse>> {
        return flowOnIo {
            val image = request.file?.let { RequestBody.create("image/*".toMediaTypeOrNull(), it) }?.let { body ->
                MultipartBody.Part.createFormData(
                    "image", request.file!!.name,
                    body
                )
            }
            val id =
                request.sessionId?.let { MultipartBody.Part.createFormData("id", it) }
            val type =
                request.docType?.let { MultipartBody.Part.createFormData("type", it) }
            val mrz =
                request.pinfl?.let { MultipartBody.Part.createFormData("mrz", it) }
            val timestamp =
                request.signTimestamp?.let { MultipartBody.Part.createFormData("sign_timestamp", it) }
            val birthDate = request.birthDate?.let { MultipartBody.Part.createFormData("birth_date", it)}
            // Unlike the other fields, which are sent as plain strings, the reason is sent as
            // Gson's JSON text.
            val reason = request.reason?.let { MultipartBody.Part.createFormData("reason", gson.toJson(it)) }
            // The arguments are not in the order the parts were built; they must match the order
            // in the service method's signature.
            emit(apiRequest { api.uploadIdentityDocument(id, type, mrz, birthDate, timestamp, reason, image) })
        }
    }

    override suspend fun confirmIdentity(request: ConfirmRequest): Flow<ResultData<ConfirmResponse>> {
        return flowOnIo {
            val image = request.file?.let { RequestBody.create("image/*".toMediaTypeOrNull(), it) }?.let { body ->
                MultipartBody.Part.createFormData(
                    "image", request.file!!.name,
                    body
                )
            }
            val id =
                request.sessionId?.let { MultipartBody.Part.createFormData("id", it) }
            val code =
                request.code?.let { MultipartBody.Part.createFormData("code", it) }
            // Only the id, code and image parts are sent, and each may be null.
            emit(apiRequest { api.confirmIdentity(id, code, image) })
        }
    }

}
