/*
 * Implements the payment library's HTTPClient on top of OkHttp: it builds a request, runs it
 * asynchronously and reports the result through HTTPCallback. Relative paths are resolved against
 * SERVER_URL, while URLs already starting with "http" are used as they are. The synchronous
 * variant always throws, so callers must use the callback form. Network errors become
 * HTTPException with reason Timeout or Unknown, and completed responses are passed on as status
 * code plus body bytes.
 */
package com.dravilor.mobile.screen.nfcpayment.helper

import android.util.Log
import com.quatalin.hce.http.HTTPCallback
import com.quatalin.hce.http.HTTPClient
import com.quatalin.hce.http.HTTPException
import com.quatalin.hce.http.HTTPResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class CustomHttpClient : HTTPClient {

    private val SERVER_URL = "https://api.bank.example:5444/nfc-humo"

    @Throws(HTTPException::class)
    override fun call(method: String, relativeUrl: String, headers: Map<String, String>, body: ByteArray): HTTPResponse {
        Log.i("TTTT", "Start HTTP $relativeUrl")
        // Always throws with code 405 and never sends a request.
        throw  HTTPException(405, HTTPException.Reason.Unknown, "Synchronous HTTP client call is deprecated. Use method with callback.")
    }

    override fun call(method: String, relativeUrl: String, headers: Map<String, String>,
                      body: ByteArray, callback: HTTPCallback) {
        Log.i("TTTT", "Start HTTP $relativeUrl")
        Log.d("TTTT", "Header HTTP ${headers.keys}")
        val request = request(method, relativeUrl, headers, body)
        // When the URL cannot be parsed, nothing is enqueued and the callback receives no call.
        if (request == null) {
            return
        }
        client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, ex: IOException) {
                Log.i("TTTT", "HTTP call failed", ex)
                // A SocketTimeoutException, raised when the 30-second connect or read limit is
                // exceeded, maps to Timeout; every other IOException maps to Unknown.
                callback.onFailure(HTTPException((if(ex is SocketTimeoutException) HTTPException.Reason.Timeout else HTTPException.Reason.Unknown) as HTTPException.Reason, ex.message))
            }

            override fun onResponse(call: Call, resp: Response) {
                Log.i("TTTT", "HTTP call succeeded " + resp.code)
                try {
                    // Every HTTP status, including error codes, arrives here as a response. If
                    // reading the body throws, the exception is turned into onFailure instead.
                    callback.onResponse(HTTPResponse(resp.code, resp.body!!.bytes()))
                } catch (e: Exception) {
                    Log.i("TTTT","MSG: "+ e.message, e)
                    callback.onFailure(HTTPException(HTTPException.Reason.Unknown, e.message))
                }
            }
        })
    }

    private fun request(method: String, relativeUrl: String, headers: Map<String, String>, body: ByteArray): Request? {
        // For example, "/cards" becomes SERVER_URL + "/cards". Any string beginning with "http",
        // including "https", is treated as absolute.
        val url = if (relativeUrl.startsWith("http")) relativeUrl else SERVER_URL + relativeUrl
        val url1 = url.toHttpUrlOrNull()
        if (url1 == null) {
            Log.e("TTTT", "Invalid URL $relativeUrl")
            return null
        }
        Log.d("TTTT","Absolute URL $url1")
        var builder = Request.Builder().url(url1)
        // Only POST carries the body, sent as JSON. Any other method leaves the builder at
        // OkHttp's default GET and drops the body.
        if (method == "POST") {
            builder = builder.post(RequestBody.create(JSON, body))
        }
        for (e in headers.entries) {
            // header() replaces any earlier value with the same name, so each key ends up with
            // exactly one value.
            builder = builder.header(e.key, e.value)
        }
        return builder.build()
    }

    /**
     * Builds a new client on every call, with 30-second read and connect timeouts.
     */
    private fun client(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
