/*
 * Runs the rest of the chain and converts the exceptions it throws into ApiException types,
 * rethrowing any other exception unchanged.
 */
@file:JvmName("StatusCodeInterceptorKt")

package com.dravilor.network.interceptor

import com.google.gson.stream.MalformedJsonException
import com.dravilor.error_handler.api.ApiException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

internal val CONTENT_TYPE_KEY_AND_VALUE = "Content-Type" to "application/json"

fun Interceptor.Chain.tryProceed(request: Request): Response {
    return try {
        proceed(request)
    } catch (e: Exception) {
        // Order matters: SocketTimeoutException and MalformedJsonException are both IOException
        // subclasses, so they must be matched before the general IOException branch.
        val ex = when (e) {
            is IllegalStateException -> ApiException.UnderConstructionException()
            is NullPointerException -> ApiException.UnderConstructionException()
            is MalformedJsonException -> ApiException.ServerException()
            is SocketTimeoutException -> ApiException.SocketTimeoutException()
            is IOException -> ApiException.NetworkException()
            else -> e
        }

        throw ex
    }
}
