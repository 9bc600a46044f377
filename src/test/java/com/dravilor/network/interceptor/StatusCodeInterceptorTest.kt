/*
 * Checks how StatusCodeInterceptor turns responses and transport failures into ApiException
 * subtypes. Each call builds a client with StatusCodeInterceptor first and a fake server
 * interceptor last; the fake answers or throws without proceeding, so its result travels back
 * through StatusCodeInterceptor. The failure helper returns whatever execute throws. Cases cover
 * success and non-JSON bodies passing through, error codes in the body, HTTP statuses, broken
 * JSON, and timeouts versus other IO errors.
 */
package com.dravilor.network.interceptor

import com.dravilor.error_handler.api.ApiException
import com.google.gson.Gson
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StatusCodeInterceptorTest {

    /** The server's answer is made by the last interceptor, so nothing leaves the machine */
    private fun call(server: Interceptor): Response = OkHttpClient.Builder()
        .addInterceptor(StatusCodeInterceptor(Gson()))
        .addInterceptor(server)
        .build()
        .newCall(Request.Builder().url("http://127.0.0.1/api/").build())
        .execute()

    /**
     * Never calls proceed, so the chain ends here with a fixed code, body and content type; the
     * type defaults to JSON.
     */
    private fun answer(code: Int, body: String, type: String = "application/json; charset=utf-8") = Interceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .header("Content-Type", type).body(body.toResponseBody(type.toMediaType())).build()
    }

    /**
     * Null when the call succeeds, otherwise the exception execute threw.
     */
    private fun failure(server: Interceptor): Throwable? = runCatching { call(server) }.exceptionOrNull()

    @Test
    fun aSuccessAnswerAndANonJsonAnswerPassThrough() {
        assertEquals("""{"state":"success","data":1}""", call(answer(200, """{"state":"success","data":1}""")).body!!.string())
        // A non-JSON content type lets the body through uninspected even though it would not
        // parse.
        assertEquals(200, call(answer(200, "<html/>", "text/html")).code)
    }

    @Test
    fun anErrorCodeInTheBodyBecomesItsException() {
        val e = failure(answer(200, """{"state":"error","code":"109","error_text":"Too many sessions"}"""))

        assertTrue(e is ApiException.SessionLimitException)
    }

    @Test
    fun aMessageErrorWithActionsBecomesTheActionDialogAndWithoutThemAPlainMessage() {
        val actions = """[{"key":"k","type":"dialog","components":[{"key":"b","type":"button","title":"OK"}]}]"""
        // Both answers carry code 100; only the presence of actions decides which exception comes
        // out.
        val withActions = failure(answer(200, """{"state":"error","code":"100","error_text":"Limit","actions":$actions}"""))
        val without = failure(answer(200, """{"state":"error","code":"100","error_text":"Limit"}"""))

        assertEquals("OK", (withActions as ApiException.ActionBasedException).errorWidgets.single().components.single().title)
        assertTrue(without is ApiException.ErrorWithMessageException)
        assertEquals("Limit", without!!.message)
    }

    @Test
    fun anUnknownCodeKeepsTheServersText() {
        val e = failure(answer(200, """{"state":"error","code":"777","error_text":"Odd"}"""))

        assertTrue(e is ApiException.UncatchedException)
        assertEquals("Odd", e!!.message)
    }

    @Test
    fun httpErrorStatusesAndBrokenJsonHaveTheirOwnExceptions() {
        // With an empty JSON body, 403 and 500 map by status alone; a 200 whose body will not
        // parse becomes a format error.
        assertTrue(failure(answer(403, "{}")) is ApiException.NotHandleException)
        assertTrue(failure(answer(500, "{}")) is ApiException.ServerMaintenanceException)
        assertTrue(failure(answer(200, "{not json")) is ApiException.WrongDataFormatException)
    }

    @Test
    fun aClientErrorStatusKeepsTheErrorInItsBody() {
        // Unlike the 403 above, this client-error answer carries an error code in its body, and
        // that code (104) decides the exception.
        val e = failure(answer(401, """{"state":"error","code":"104","error_text":"Unauthorized"}"""))

        assertTrue(e is ApiException.UnauthorizedException)
    }

    @Test
    fun transportFailuresBecomeTimeoutOrNetworkErrors() {
        // The fake throws instead of answering, standing for a failed transport.
        assertTrue(failure { throw SocketTimeoutException() } is ApiException.SocketTimeoutException)
        assertTrue(failure { throw IOException("reset") } is ApiException.NetworkException)
    }
}
