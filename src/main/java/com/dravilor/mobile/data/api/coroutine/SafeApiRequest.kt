/*
 * Runs a suspend Retrofit call and turns every outcome, exceptions included, into ResultData, with
 * success only when the body state equals SUCCESS_STATE.
 */
package com.dravilor.mobile.data.api.coroutine

import com.dravilor.mobile.data.datasource.BaseResponse

import retrofit2.Response

const val SUCCESS_STATE = "success"

abstract class SafeApiRequest {

    suspend fun <T : BaseResponse> apiRequest(call: suspend () -> Response<T>): ResultData<T> {
        try {
            call().also { response ->
                try {
                    // Retrofit gives a null body for non-2xx replies, so HTTP errors end up as the
                    // null-body failure.
                    response.body()?.let { t: T ->
                        return if (t.state == SUCCESS_STATE)
                            resultSuccess(t)
                        else
                            resultFailure(Throwable(t.errorText, Throwable(t.code.toString())))
                    } ?: return resultFailure(Throwable("Response body is null"))
                } catch (e: Exception) {
                    return resultFailure(e)
                }
            }
        } catch (e: Exception) {
            return resultFailure(e)
        }
    }


}
