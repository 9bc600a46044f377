/*
 * Turns JSON HTTP responses with error statuses or error bodies into thrown ApiException values,
 * on top of the transport mapping done by tryProceed. A response whose Content-Type lacks
 * application/json passes through untouched. Otherwise the status code picks the exception, and
 * the remaining codes are decided by parsing the body.
 */
package com.dravilor.network.interceptor

import com.google.gson.Gson
import com.dravilor.error_handler.api.ApiException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class StatusCodeInterceptor(
    private val deserializer: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.tryProceed(chain.request())
            .handleResponse()
    }

    private fun Response.handleResponse(): Response {
        // Uses contains rather than equals, so a value such as application/json; charset=utf-8
        // also matches.
        return this.takeIf { headers[CONTENT_TYPE_KEY_AND_VALUE.first]?.contains(CONTENT_TYPE_KEY_AND_VALUE.second) == true }
            ?.let {
                val apiError = when (code) {
                    HttpURLConnection.HTTP_FORBIDDEN -> ApiException.NotHandleException()
                    HttpURLConnection.HTTP_UNAVAILABLE -> ApiException.ServerMaintenanceException()
                    in 500..505 -> ApiException.ServerMaintenanceException()
                    in 400..415 -> parseErrorResponse()?.toApiError()?.toException()
                    else -> parseErrorResponse()?.toApiError()?.toException()
                }

                if (apiError != null) {
                    // Releases the body and connection, since no caller will ever receive this
                    // response.
                    close()
                    throw apiError
                }

                this
            } ?: this
    }

    private fun Response.parseErrorResponse(): ApiErrorDto? {
        // peekBody copies the body without consuming it, so a response that passes through can
        // still be read downstream.
        val content = peekBody(Long.MAX_VALUE).string()

        if (content.isBlank()) {
            return null
        }

        return try {
            deserializer.fromJson(content, ApiErrorDto::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            throw ApiException.WrongDataFormatException()
        }
    }
}
