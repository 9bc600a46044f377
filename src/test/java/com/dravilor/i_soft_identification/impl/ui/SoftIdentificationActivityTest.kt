/*
 * Runs SoftIdentificationActivity end to end with a real Retrofit stack whose OkHttp interceptor
 * plays the bank. The interceptor records each call's path, session header and body and answers
 * without any network. The component holder is reset and fed dependencies around that client, with
 * prefs and the locale manager as proxies that only answer getLocale. The activity is expected to
 * call start and launch IdentificationScreen for a result, then send confirm with the start's key
 * and the SDK's code and finish with RESULT_OK. The second test saves and rebuilds the activity
 * while the SDK screen is open, showing that the key survives in saved state.
 */
package com.dravilor.i_soft_identification.impl.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies
import com.dravilor.i_soft_identification.impl.di.components.SoftIdentificationFeatureComponentHolder
import com.dravilor.mobile.app.awaitMain
import java.lang.reflect.Proxy
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

@RunWith(RobolectricTestRunner::class)
class SoftIdentificationActivityTest {

    private val requests = mutableListOf<String>()

    /**
     * The interceptor never calls chain.proceed, so no request leaves the process; the response it
     * builds is what Retrofit parses.
     */
    private val bank = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Copies the body into a buffer to read it as text; a request with no body gives an empty
        // string, which is why the start entry ends in a space.
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        // Synchronized because OkHttp may run the interceptor on its own threads while the test
        // reads the list.
        synchronized(requests) { requests += "${request.url.encodedPath} ${request.header("X-Auth-Session-Id")} $body" }
        // Paths ending in "start/" get identification data with key "K1"; every other path, such
        // as confirm, gets a bare success.
        val json = if (request.url.encodedPath.endsWith("start/"))
            "{\"state\":\"success\",\"data\":{\"key\":\"K1\",\"pinfl\":\"AA1234567\",\"birthdate\":\"01.02.1990\",\"resident\":true}}"
        else "{\"state\":\"success\"}"
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }.build()

    /**
     * Builds a dynamic proxy for interface T whose getLocale returns an "uz" Locale and whose
     * other methods throw UnsupportedOperationException naming the method, so any other use fails
     * loudly.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.name == "getLocale") Locale("uz") else throw UnsupportedOperationException(m.name)
    } as T

    /**
     * Clears the holder after each test, so the next init starts from nothing.
     */
    @After
    fun reset() = SoftIdentificationFeatureComponentHolder.reset()

    @Test
    fun theStartedIdentificationOpensTheSdkAndItsResultGoesToTheBankForConfirmation() {
        SoftIdentificationFeatureComponentHolder.reset() // an earlier test in this sandbox may have set it up
        SoftIdentificationFeatureComponentHolder.init(object : SoftIdentificationFeatureDependencies {
            // The base URL is never contacted; the interceptor on the client answers every call.
            override fun retrofit() = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(bank)
                .addConverterFactory(GsonConverterFactory.create()).build()
            override fun prefs(): Prefs = none()
            override fun ipakLocaleManager(): IpakLocaleManager = none()
        })
        val intent = Intent().putExtra(SoftIdentificationActivity.SESSION_ID_KEY, "S9")
        // setup() takes the activity through create, start and resume, which starts the
        // identification.
        val screen = Robolectric.buildActivity(SoftIdentificationActivity::class.java, intent).setup().get()

        // Waits on the main looper until the activity has launched the SDK for a result, which
        // happens only after the start call has answered.
        awaitMain { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val sdk = shadowOf(screen).nextStartedActivityForResult
        assertEquals(IdentificationScreen::class.java.name, sdk.intent.component?.className)

        // Sets SdkConfig.result before the SDK's return is delivered, so "code-1" is in place when
        // the activity handles it.
        SdkConfig.result = MyIdResult("code-1")
        // Delivers result code 100 with no data for the SDK's intent.
        shadowOf(screen).receiveResult(sdk.intent, 100, null)
        // The bank confirms; the screen shows its success dialog and hands RESULT_OK back to its caller.
        awaitMain { shadowOf(screen).resultCode == Activity.RESULT_OK }

        // Start carries the session header "S9" and an empty body.
        assertEquals("/identification/verify/start/ S9 ", requests[0])
        // Confirm carries the start's key and the SDK's code in its body; the first argument
        // prints the recorded request if the check fails.
        assertTrue(requests[1], requests[1].startsWith("/identification/verify/confirm/ S9 ") &&
            requests[1].contains("\"K1\"") && requests[1].contains("\"code-1\""))
    }

    @Test
    fun aScreenRestoredAfterProcessDeathConfirmsTheSdkResultWithItsSession() {
        SoftIdentificationFeatureComponentHolder.reset() // an earlier test in this sandbox may have set it up
        SoftIdentificationFeatureComponentHolder.init(object : SoftIdentificationFeatureDependencies {
            override fun retrofit() = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(bank)
                .addConverterFactory(GsonConverterFactory.create()).build()
            override fun prefs(): Prefs = none()
            override fun ipakLocaleManager(): IpakLocaleManager = none()
        })
        val intent = Intent().putExtra(SoftIdentificationActivity.SESSION_ID_KEY, "S9")
        val first = Robolectric.buildActivity(SoftIdentificationActivity::class.java, intent).setup()
        awaitMain { shadowOf(first.get()).peekNextStartedActivityForResult() != null }
        val sdk = shadowOf(first.get()).nextStartedActivityForResult
        // The process dies while the SDK's screen is open: its state is saved and the screen is made anew from it.
        val saved = Bundle()
        // saveInstanceState between pause and stop fills saved with the activity's state before it
        // is destroyed.
        first.pause().saveInstanceState(saved).stop().destroy()
        // The start key is stored under IDENTIFICATION_KEY, so the rebuilt activity can confirm
        // without calling start again.
        assertEquals("K1", saved.getString(SoftIdentificationActivity.IDENTIFICATION_KEY))
        val screen = Robolectric.buildActivity(SoftIdentificationActivity::class.java, intent).setup(saved).get()

        SdkConfig.result = MyIdResult("code-1")
        // Dispatches through the new activity's result registry with the first instance's request
        // code, as happens for a recreated activity.
        screen.activityResultRegistry.dispatchResult(sdk.requestCode, 100, null)
        awaitMain { shadowOf(screen).resultCode == Activity.RESULT_OK }

        // Only the first instance's start and the confirm were sent, so the restored screen did
        // not call start again.
        assertEquals(2, requests.size)
        assertTrue(requests[1], requests[1].startsWith("/identification/verify/confirm/ S9 ") &&
            requests[1].contains("\"K1\"") && requests[1].contains("\"code-1\""))
    }
}
