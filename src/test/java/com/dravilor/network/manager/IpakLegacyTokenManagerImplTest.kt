/*
 * Checks IpakLegacyTokenManagerImpl's swap of a legacy token for a JWT pair, over a Retrofit
 * service whose only interceptor answers locally with a given status and body. The provider and
 * storage fakes keep their state in this class's fields, so tests can read what was sent, what was
 * stored and whether a legacy token remains. The expected order is shouldSwapToken, then
 * swapLegacyToken, then setTokenSwapped.
 */
package com.dravilor.network.manager

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider
import com.dravilor.network.service.LegacyTokenSwapService
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class IpakLegacyTokenManagerImplTest {

    /**
     * The legacy token the provider hands out; clearToken sets it to null.
     */
    private var legacyToken: String? = "legacy-1"
    /**
     * The X-MobileApp header of each request that reached the server; an empty list means nothing
     * was sent.
     */
    private val sentHeaders = mutableListOf<String?>()
    private var stored: TokenPair? = null

    /** The swap route answered on this machine by the last interceptor */
    private fun manager(code: Int, body: String): IpakLegacyTokenManagerImpl {
        // Records the header, then answers without proceeding, so no request leaves the machine.
        val server = Interceptor { chain ->
            sentHeaders += chain.request().header("X-MobileApp")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(LegacyTokenSwapService::class.java)
        return IpakLegacyTokenManagerImpl(service, object : LegacyTokenProvider {
            override fun getToken() = legacyToken
            override fun clearToken() { legacyToken = null }
        }, object : TokenStorage {
            override fun getToken() = stored
            override fun setToken(tokenPair: TokenPair?) { stored = tokenPair }
            override fun getReceivedTimestamp() = 0L
            override fun clear() { stored = null }
        })
    }

    @Test
    fun theLegacyTokenIsSwappedForTheServersJwtPairAndThenMarkedSwapped() {
        // A body with snake_case field names for the JWT pair.
        val manager = manager(200, """{"access_token":"a","refresh_token":"r","logout_token":"l",
            "access_expires_in":300,"refresh_expires_in":3600}""")

        assertTrue(manager.shouldSwapToken())
        manager.swapLegacyToken()
        manager.setTokenSwapped()

        // One request was sent, and it carried the legacy token in X-MobileApp.
        assertEquals(listOf<String?>("legacy-1"), sentHeaders)
        assertEquals(listOf("a", "r", "l"), listOf(stored!!.access, stored!!.refresh, stored!!.logout))
        assertEquals(300L, stored!!.accessExpiresIn)
        // Once the swap is marked done, the manager no longer asks for another.
        assertEquals(false, manager.shouldSwapToken())
    }

    @Test
    fun aRefusedSwapFailsAndKeepsTheLegacyToken() {
        // A 401 answer whose body gives the reason for the refusal.
        val manager = manager(401, """{"error":"expired"}""")

        val error = runCatching { manager.swapLegacyToken() }.exceptionOrNull()

        // The error message includes the server's body, nothing is stored, and a swap is still
        // wanted.
        assertTrue(error!!.message!!.contains("expired"))
        assertNull(stored)
        assertTrue(manager.shouldSwapToken())
    }

    @Test
    fun withoutALegacyTokenNothingIsSent() {
        legacyToken = null
        val manager = manager(200, "{}")

        // With no legacy token the swap fails with IllegalStateException before any request goes
        // out.
        assertTrue(runCatching { manager.swapLegacyToken() }.exceptionOrNull() is IllegalStateException)
        assertTrue(sentHeaders.isEmpty())
    }
}
