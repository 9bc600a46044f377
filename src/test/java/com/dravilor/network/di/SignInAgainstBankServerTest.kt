package com.dravilor.network.di

import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.baseurlprovider.api.BaseUrlProvider
import com.dravilor.models.AuthLoginRequest
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.models.IpakApiException
import com.dravilor.service.AuthApiService
import com.dravilor.service.OtpApiService
import com.dravilor.utils.toMd5
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bank.BankServer

/**
 * Signs in against the bank stand-in through RetrofitModule's unauthorized Retrofit (and its
 * envelope converters) and the password hashed as AuthLoginUseCaseImpl does, with the base URL taken from the app's setting (prefs_file / pref_host).
 * OkHttpModule still waits in src/pending/java, so the OkHttp client here is a plain one.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAgainstBankServerTest {

    private lateinit var server: BankServer
    private lateinit var auth: AuthApiService
    private lateinit var otp: OtpApiService

    @Before
    fun setUp() {
        server = BankServer.start(0)
        val prefs = PrefsImpl(PrefsUtil(RuntimeEnvironment.getApplication()), Gson(), object : LocalePrefUtil {
            override var localeLanguage = "ru"
        })
        prefs.host = server.baseUrl()
        // Reads the setting on every call, as the app's ProviderModule does.
        val baseUrlProvider = object : BaseUrlProvider {
            override val host get() = prefs.host
            override val apiLevel: String? get() = prefs.apiLevel
        }
        val module = RetrofitModule()
        val retrofit = module.provideRetrofitUnauthorized(OkHttpClient(), baseUrlProvider, module.provideGson())
        auth = retrofit.create(AuthApiService::class.java)
        otp = retrofit.create(OtpApiService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signsInWithPhoneSmsCodeAndPassword() = runBlocking {
        val session = auth.submitPhone(AuthSubmitPhoneRequest("901234567")).sessionId
        otp.requestOtp(session, GetSmsOtpRequest("phone", "login"))
        otp.submitOtp(session, SubmitSmsOtpRequest(server.lastOtp("901234567")))

        val signedIn = auth.authLogin(session, AuthLoginRequest("secret1".toMd5()))

        assertTrue(signedIn.tokenData.accessToken.isNotEmpty())
        assertTrue(signedIn.tokenData.refreshToken.isNotEmpty())
    }

    @Test
    fun wrongSmsCodeBecomesTheServersError() = runBlocking {
        val session = auth.submitPhone(AuthSubmitPhoneRequest("901234567")).sessionId
        otp.requestOtp(session, GetSmsOtpRequest("phone", "login"))
        val wrong = if (server.lastOtp("901234567") == "000000") "111111" else "000000"
        try {
            otp.submitOtp(session, SubmitSmsOtpRequest(wrong))
            fail("a wrong code was accepted")
        } catch (e: IpakApiException) {
            assertEquals(108, e.code)
        }
    }
}
