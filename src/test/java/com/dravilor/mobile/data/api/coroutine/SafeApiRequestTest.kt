/*
 * Drives SafeApiRequest.apiRequest with hand-built Retrofit responses and checks which ResultData
 * comes back. A success state returns the body itself, and any other state gives a Failure with
 * the server's error text and code. An error response with no body gives a Failure, and a call
 * that throws gives a Failure holding that same exception.
 */
package com.dravilor.mobile.data.api.coroutine

import com.dravilor.mobile.data.datasource.BaseResponse
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class SafeApiRequestTest {

    /**
     * An anonymous subclass with no members of its own, so apiRequest is tested as inherited.
     */
    private val request = object : SafeApiRequest() {}

    /**
     * Every answer carries code 17 and the text Declined, so only state decides the outcome; on
     * failure the code comes back as the string 17 in the exception's cause.
     */
    private fun answer(state: String?) = BaseResponse().apply {
        this.state = state
        code = 17
        errorText = "Declined"
    }

    @Test
    fun successStateHandsTheBodyOn() = runBlocking {
        val body = answer(SUCCESS_STATE)

        val result = request.apiRequest { Response.success(body) }

        assertSame(body, (result as ResultData.Success).data)
    }

    @Test
    fun otherStateFailsWithErrorTextAndCode() = runBlocking {
        val result = request.apiRequest { Response.success(answer("error")) }

        val exception = (result as ResultData.Failure).exception
        assertEquals("Declined", exception.message)
        assertEquals("17", exception.cause?.message)
    }

    @Test
    fun errorResponseWithoutBodyFails() = runBlocking {
        // Response.error leaves body() null, and apiRequest reports that with this message.
        val result = request.apiRequest<BaseResponse> { Response.error(500, "".toResponseBody()) }

        assertEquals("Response body is null", (result as ResultData.Failure).exception.message)
    }

    @Test
    fun thrownCallBecomesFailure() = runBlocking {
        val failure = IllegalStateException("offline")

        val result = request.apiRequest<BaseResponse> { throw failure }

        assertTrue((result as ResultData.Failure).exception === failure)
    }
}
