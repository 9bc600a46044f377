package com.dravilor.network.di

import android.content.Context
import android.provider.Settings
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.device.impl.DeviceIdManagerImpl
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.di.module.ProviderModule
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.session.SessionManagerImpl
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl
import com.dravilor.models.AuthLoginRequest
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.service.AuthApiService
import com.dravilor.service.OtpApiService
import com.dravilor.tokenstorage.TokenStorageImpl
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import com.dravilor.utils.toMd5
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.runBlocking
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
 * Drives KoronaService and CashByQrService against the bank stand-in through the network module's own clients,
 * signed in as SignInAgainstBankServerTest signs in: the card pays amount + fee (international.json) after the SMS code.
 */
@RunWith(RobolectricTestRunner::class)
class InternationalTransfersAgainstBankServerTest {

    private lateinit var server: BankServer
    private lateinit var korona: KoronaService
    private lateinit var cashByQr: CashByQrService

    @Before
    fun setUp() = runBlocking {
        server = BankServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val prefs = PrefsImpl(PrefsUtil(app), Gson(), object : LocalePrefUtil {
            override var localeLanguage = "ru"
        })
        prefs.host = server.baseUrl()
        val providers = ProviderModule()
        val baseUrl = providers.provideBaseUrlApiProvider(prefs)
        val legacy = providers.provideLegacyTokenProvider(prefs)
        val antifraud = object : AntifraudManager {
            override fun setUserParams(userId: String?, sessionId: String?) = Unit
            override fun removeUserParams() = Unit
            override fun getCookies(): String = ""
            override fun sendEvent(event: AntifraudEvent) = Unit
        }
        val tokens = TokenStorageImpl(app.getSharedPreferences("tokens", Context.MODE_PRIVATE), antifraud, object : UserStorage {
            override var userPhone = ""
            override var userEmail = ""
            override var userLogin = ""
            override var userType = ""
            override var id = ""
            override var secretQuestionEnabled = false
            override suspend fun setUserInfo(userInfo: UserInfoData) = Unit
            override fun clear() = Unit
        })
        val sessions = SessionManagerImpl(tokens, legacy, SessionDataCleanerImpl(emptySet()), prefs)
        val interceptors = InterceptorModule()
        val retrofits = RetrofitModule()
        val clients = OkHttpModule()
        val gson = retrofits.provideGson()
        val logging = interceptors.provideLoggingInterceptor()
        val statusCode = interceptors.provideStatusCodeInterceptor(gson)
        val chucker = interceptors.provideChuckerInterceptor(app)
        val deviceId = interceptors.provideDeviceIdInterceptor(antifraud, DeviceIdManagerImpl(app), object : IpakLocaleManager {
            override val locale: Locale = Locale("ru")
            override fun setLocale(context: Context, language: AppLanguage) = context
            override fun getContextForCurrentLocale(context: Context) = context
        }, NoTelecomAntifraud)
        val unauthorized = retrofits.provideRetrofitUnauthorized(clients.provideOkHttpUnauthorized(logging, deviceId, statusCode, chucker), baseUrl, gson)
        val services = ServicesModule()
        val managers = TokenManagerModule()
        val client = clients.provideOkHttpAuthorized(
            interceptors.provideAuthInterceptor(managers.provideAccessTokenManager(tokens, services.provideJwtApiService(unauthorized)), sessions),
            logging,
            interceptors.provideLegacyTokenUpdateInterceptor(
                managers.provideLegacyTokenManager(tokens, services.provideLegacyTokenSwapService(unauthorized), legacy), sessions
            ),
            deviceId, chucker, statusCode
        )
        val auth = unauthorized.create(AuthApiService::class.java)
        val otp = unauthorized.create(OtpApiService::class.java)
        val session = auth.submitPhone(AuthSubmitPhoneRequest("901234567")).sessionId
        otp.requestOtp(session, GetSmsOtpRequest("phone", "login"))
        otp.submitOtp(session, SubmitSmsOtpRequest(server.lastOtp("901234567")))
        tokens.setToken(auth.authLogin(session, AuthLoginRequest("secret1".toMd5())).tokenData.mapToTokenPair())
        val authorized = retrofits.provideRetrofitWithoutConverter(client, baseUrl, gson)
        korona = authorized.create(KoronaService::class.java)
        cashByQr = authorized.create(CashByQrService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun koronaTransferTakesAmountAndFeeFromTheSumCardAfterTheSmsCodeAndCanBeRefunded() = runBlocking {
        val before = server.balance("501")
        // 100 USD to Russia: fee max(1.00, 1 %) = 1.00 USD; the sum card pays 101 USD at 12,750 sum.
        val fee = korona.getCalculateFee(KoronaPayCalculateFeeRequest("RU", "501", "card", "10000", null, "RUB"), "korona").body()!!.data!!
        val id = korona.createTransfer(KoronaPayCreateTransferRequest(country = "RU", lastName = "Petrov", firstName = "Ivan",
            source = "501", sourceType = "card", payAmount = "10000", currency = "RUB"), "korona").body()!!.data!!.id
        korona.preConfirmTransfer(KoronaPayTransferRequest(id, "501", "card"), "korona")
        korona.confirmTransfer(KoronaPayTransferRequest(id, verificationCode = server.lastOtp("901234567")), "korona")

        assertEquals("100", fee.feeTotalDataItem?.amount)
        assertEquals("925000", fee.getAmount)
        assertEquals(before - 10_100 * 12_750L, server.balance("501"))
        assertTrue(korona.transferState(KoronaPayTransferRequest(id), "korona").body()!!.data!!.canRefund)
    }

    @Test
    fun wrongSmsCodeLeavesTheCardUntouched() = runBlocking {
        val before = server.balance("501")
        val id = korona.createTransfer(KoronaPayCreateTransferRequest(country = "RU", source = "501", sourceType = "card",
            payAmount = "10000", currency = "USD"), "wu").body()!!.data!!.id
        korona.preConfirmTransfer(KoronaPayTransferRequest(id, "501", "card"), "wu")
        val wrong = if (server.lastOtp("901234567") == "000000") "111111" else "000000"
        try {
            korona.confirmTransfer(KoronaPayTransferRequest(id, verificationCode = wrong), "wu")
            fail("a wrong code was accepted")
        } catch (e: ApiException.WrongOtpCodeException) {
            assertEquals("Wrong SMS code", e.message)
        }
        assertEquals(before, server.balance("501"))
    }

    @Test
    fun cashByQrWithdrawalAtTheScannedAtmTakesAmountAndFeeAfterTheSmsCode() = runBlocking {
        val before = server.balance("501")
        val id = cashByQr.startSession(CashByQrStartSessionRequest("ATM-0101")).body()!!.data!!.id
        // 100,000 sum: fee max(1,000 sum, 0.5 %) = 1,000 sum.
        val total = cashByQr.createTransfer(CashByQrCreateTransferRequest("501", "card", 10_000_000, "UZS", id)).body()!!.data!!.total
        cashByQr.preConfirmTransfer(CashByQrOtpCheckRequest(id))
        cashByQr.confirmTransfer(CashByQrOtpCheckRequest(id, server.lastOtp("901234567")))

        assertEquals("10100000", total?.amount)
        assertEquals(before - 10_100_000, server.balance("501"))
    }

    /** The telecom antifraud SDK is not in the build; the device header then carries no client id. */
    private object NoTelecomAntifraud : AntifraudTelecomManager {
        override suspend fun initialize() = Result.success(Unit)
        override fun isInitialized() = false
        override suspend fun confirmFace(document: String, birthDate: String) = Result.success(Unit)
        override suspend fun makeOperation() = Result.success(Unit)
        override suspend fun verifySms(phone: String, code: String) = Result.success(Unit)
        override suspend fun detectFraud(code: String) = Result.success(Unit)
        override suspend fun logout() = Result.success(Unit)
        override suspend fun getClientInstanceId(): Result<String> = Result.failure(IllegalStateException("no SDK"))
    }
}
