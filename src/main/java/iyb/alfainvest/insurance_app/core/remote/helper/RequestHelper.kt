/*
 * Sends POST requests with a fixed set of app headers and an optional body, then rejects responses
 * whose error code is not zero. makeRequest builds and executes the request and passes the
 * response to checkResponse before returning it, so callers only receive responses that passed the
 * check.
 */
package iyb.alfainvest.insurance_app.core.remote.helper

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import iyb.alfainvest.insurance_app.core.error.ResponseError
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider

open class RequestHelper {

    suspend fun makeRequest(
        httpClient: HttpClient,
        urlString: String,
        headers: HeadersProvider,
        requestBody: Any? = null
    ): HttpResponse {
        val requestBuilder = HttpRequestBuilder().apply {
            url(urlString)
            // When requestBody is null no body is set, so the POST goes out empty.
            requestBody?.let { body ->
                setBody(body)
            }

            // Every header value comes from the provider's headers object, and Content-Type is
            // always JSON whether or not a body is present.
            headers {
                append("X-MobileApp", headers.headers.mobileApp)
                append("X-MobileLang", headers.headers.language)
                append("X-MobileVersion", headers.headers.version)
                append("X-MobileDevice", headers.headers.mobileDevice)
                append("Content-Type", "application/json")
                append("X-MobileID", headers.headers.uniqueId)
                append("Cookie", headers.headers.cookie)
            }
            method = HttpMethod.Post
        }

        val response = HttpStatement(requestBuilder, httpClient).execute()
        checkResponse(response)
        return response
    }

    // Any code other than 0, including a missing one, is reported as an error
    suspend fun checkResponse(response: HttpResponse) {
        val data = response.body<ResponseError>()
        if (data.code != 0) {
            // The error text becomes the message, and the code, as a string, becomes the cause's
            // message.
            throw Exception(data.errorText, Throwable(data.code.toString()))
        }
    }
}
