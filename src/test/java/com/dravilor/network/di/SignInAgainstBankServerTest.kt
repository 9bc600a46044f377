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
import androidx.paging.PagingSource
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.coroutine.service.UserConfigService
import com.dravilor.mobile.data.datasource.remote.history.HistoryApi
import com.dravilor.mobile.data.datasource.remote.history.HistoryDataSourceImpl
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.cards.CardsNewApi
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsApi
import com.dravilor.mobile.data.datasource.remote.deposit.dto.request.DepositRequestParams
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeApi
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.di.module.ProviderModule
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import com.dravilor.mobile.domain.usecase.history.HistoryPagingSource
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryParams
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.session.SessionManagerImpl
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl
import com.dravilor.models.AuthLoginRequest
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.service.AuthApiService
import com.dravilor.service.OtpApiService
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.tokenstorage.TokenStorageImpl
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import com.dravilor.utils.toMd5
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.bank.BankServer

/**
 * Signs in against the bank stand-in through the network module's own set-up: InterceptorModule's interceptors,
 * OkHttpModule's two clients, RetrofitModule's Retrofits, TokenManagerModule's managers, with the base URL from
 * ProviderModule reading the app's setting (prefs_file / pref_host), the password hashed as AuthLoginUseCaseImpl
 * does, and the token pair stored as AuthNavigationViewModel stores it. Then reads the card list through
 * CardsNewApi on the authorized client, as ServiceModule builds it, and moves money through MyHomeApi, Api (exchange)
 * and DepositsApi on the same client; pages the history as the history screen's paging source does and saves the
 * banking services' settings as their screen does.
 * Antifraud, locale and user storage are small objects here: their implementations are not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAgainstBankServerTest {

    /**
     * A new server is started in each setUp, so balances and sent codes do not carry over between
     * tests.
     */
    internal lateinit var server: BankServer
    lateinit var auth: AuthApiService
    internal lateinit var otp: OtpApiService
    private lateinit var cards: CardsNewApi
    lateinit var myHome: MyHomeApi
    private lateinit var api: Api
    private lateinit var deposits: DepositsApi
    /**
     * Holds the token pair that the authorized client's token managers read and refresh.
     */
    internal lateinit var tokenStorage: TokenStorage
    /**
     * Built by provideRetrofitWithoutConverter on the authorized OkHttp client; most interfaces in
     * these tests are created from it.
     */
    internal lateinit var authorized: Retrofit
    /** RetrofitModule's @AuthorizedClient Retrofit on the same client: it unwraps the envelope (the features' own APIs). */
    internal lateinit var enveloped: Retrofit

    @Before
    fun setUp() {
        // Started with port 0; the address actually used is read back through baseUrl() below.
        server = BankServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val prefs = PrefsImpl(PrefsUtil(app), Gson(), object : LocalePrefUtil {
            override var localeLanguage = "ru"
        })
        // The host is set on prefs before ProviderModule's providers are built from it, so every
        // client's base URL targets this server.
        prefs.host = server.baseUrl()
        val providers = ProviderModule()
        val baseUrlProvider = providers.provideBaseUrlApiProvider(prefs)
        val legacyTokenProvider = providers.provideLegacyTokenProvider(prefs)
        // Every member here does nothing; the same object is given to token storage and to the
        // device-id interceptor.
        val antifraud = object : AntifraudManager {
            override fun setUserParams(userId: String?, sessionId: String?) = Unit
            override fun removeUserParams() = Unit
            override fun getCookies(): String = ""
            override fun sendEvent(event: AntifraudEvent) = Unit
        }
        // Tokens live in a private SharedPreferences file named tokens; the UserStorage beside it
        // keeps nothing.
        tokenStorage = TokenStorageImpl(app.getSharedPreferences("tokens", Context.MODE_PRIVATE), antifraud, object : UserStorage {
            override var userPhone = ""
            override var userEmail = ""
            override var userLogin = ""
            override var userType = ""
            override var id = ""
            override var secretQuestionEnabled = false
            override suspend fun setUserInfo(userInfo: UserInfoData) = Unit
            override fun clear() = Unit
        })
        // An empty cleaner set, so ending a session clears no other data.
        val sessionManager = SessionManagerImpl(tokenStorage, legacyTokenProvider, SessionDataCleanerImpl(emptySet()), prefs)

        val interceptors = InterceptorModule()
        val retrofits = RetrofitModule()
        val clients = OkHttpModule()
        val gson = retrofits.provideGson()
        val logging = interceptors.provideLoggingInterceptor()
        // The status-code interceptor goes on both clients, so errors on sign-in and on authorized
        // routes both become ApiException.
        val statusCode = interceptors.provideStatusCodeInterceptor(gson)
        val chucker = interceptors.provideChuckerInterceptor(app)
        val deviceId = interceptors.provideDeviceIdInterceptor(antifraud, DeviceIdManagerImpl(app), object : IpakLocaleManager {
            override val locale: Locale = Locale("ru")
            override fun setLocale(context: Context, language: AppLanguage) = context
            override fun getContextForCurrentLocale(context: Context) = context
        }, NoTelecomAntifraud)
        // The unauthorized client has no token interceptors, only logging, device id, status code
        // and Chucker.
        val unauthorized = retrofits.provideRetrofitUnauthorized(
            clients.provideOkHttpUnauthorized(logging, deviceId, statusCode, chucker), baseUrlProvider, gson
        )
        // The JWT refresh and legacy token swap services are created on the unauthorized Retrofit,
        // so refresh requests do not pass through the authorized client's own token interceptors.
        val services = ServicesModule()
        val tokenManagers = TokenManagerModule()
        // To the shared interceptors, the authorized client adds the access-token interceptor,
        // which refreshes through JwtApiService, and the legacy token update interceptor.
        val authorizedClient = clients.provideOkHttpAuthorized(
            interceptors.provideAuthInterceptor(
                tokenManagers.provideAccessTokenManager(tokenStorage, services.provideJwtApiService(unauthorized)),
                sessionManager
            ),
            logging,
            interceptors.provideLegacyTokenUpdateInterceptor(
                tokenManagers.provideLegacyTokenManager(tokenStorage, services.provideLegacyTokenSwapService(unauthorized), legacyTokenProvider),
                sessionManager
            ),
            deviceId,
            chucker,
            statusCode
        )
        // Sign-in routes need no token and go through the unauthorized Retrofit.
        auth = unauthorized.create(AuthApiService::class.java)
        otp = unauthorized.create(OtpApiService::class.java)
        authorized = retrofits.provideRetrofitWithoutConverter(authorizedClient, baseUrlProvider, gson)
        enveloped = retrofits.provideRetrofitAuthorized(authorizedClient, baseUrlProvider, gson)
        cards = authorized.create(CardsNewApi::class.java)
        myHome = authorized.create(MyHomeApi::class.java)
        api = authorized.create(Api::class.java)
        deposits = authorized.create(DepositsApi::class.java)
    }

    /**
     * Stops the server that this test's setUp started.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun signsInWithPhoneSmsCodeAndPassword() = runBlocking {
        val signedIn = signIn()

        assertTrue(signedIn.tokenData.accessToken.isNotEmpty())
        assertTrue(signedIn.tokenData.refreshToken.isNotEmpty())
    }

    @Test
    fun wrongSmsCodeBecomesTheServersError() = runBlocking {
        // The session id from the phone step is passed to each OTP call.
        val session = auth.submitPhone(AuthSubmitPhoneRequest("901234567")).sessionId
        otp.requestOtp(session, GetSmsOtpRequest("phone", "login"))
        // Whichever of two codes differs from the one sent.
        val wrong = if (server.lastOtp("901234567") == "000000") "111111" else "000000"
        try {
            otp.submitOtp(session, SubmitSmsOtpRequest(wrong))
            fail("a wrong code was accepted")
        } catch (e: ApiException.WrongOtpCodeException) {
            // StatusCodeInterceptor reads the server's error body (code 108) into the app's exception.
            assertEquals("Wrong SMS code", e.message)
        }
    }

    @Test
    fun signedInUserReadsItsCardsThroughTheAuthorizedClient() = runBlocking {
        // signIn only returns the tokens; mapToTokenPair and setToken are what make the authorized
        // client send them.
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())

        val list = cards.getUserCards().data.orEmpty()

        // The seed's five cards, in id order.
        assertEquals(listOf("501", "502", "503", "504", "505"), list.map { it.id })
    }

    @Test
    fun tokenTheServerRejectsIsRefreshedAndTheCallRetried() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        // The access token as it was before the server rejects it.
        val first = tokenStorage.getToken()!!.access
        // The server answers code 104; the auth interceptor refreshes through JwtApiService and retries once.
        server.expireAccessTokens("901234567")

        // The call still returns all five cards, so the retry succeeded, and the stored access
        // token is now a different one.
        assertEquals(5, cards.getUserCards().data.orEmpty().size)
        assertNotEquals(first, tokenStorage.getToken()!!.access)
    }

    @Test
    fun transferMovesMoneyBetweenTwoCardsAfterTheSmsCode() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        val from = server.balance("501")
        val to = server.balance("502")
        // The prepayment with is_send_otp sends the SMS code the transfer then carries.
        myHome.p2pPrepayment(TransferRequest(from = "501", to = "502", amount = "100000", isSendOtp = true))

        // The transfer repeats the prepared cards and amount and carries the code just sent.
        myHome.transferP2P(TransferRequest(from = "501", to = "502", amount = "100000", code = server.lastOtp("901234567")))

        // 100000 leaves 501 and the same amount arrives at 502.
        assertEquals(from - 100000, server.balance("501"))
        assertEquals(to + 100000, server.balance("502"))
    }

    @Test
    fun supplierPaymentTakesThePreparedAmountFromTheCard() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        val before = server.balance("501")
        // The supplier prepayment answers with a code. The payment sends only that code, so the
        // amount and card come from the prepared operation.
        val prepared = myHome.p2sPrepayment(PaymentRequest(
            amount = "100000", from = "501", supplierId = "11", supplierMenuId = "111",
            supplierParameters = listOf(PaymentSupplierParameterModel("phone", "901112233"))
        ))

        myHome.transferP2S(PaymentRequest(code = prepared.data?.code))

        assertEquals(before - 100000, server.balance("501"))
    }

    @Test
    fun exchangeBuysDollarsOnTheUsdCardAtTheSellingCourse() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        val sum = server.balance("501")
        val usd = server.balance("503")
        // As ExchangePresenter and ConfirmationPresenter do: the amount is the USD cents, the endpoint "pcv".
        api.transferPrepayment("transfer", "prepayment", TransferRequest(from = "501", to = "503", amount = "1000", isSendOtp = true)).blockingFirst()

        // 1000 cents is 10 USD, and 10 × 1,275,000 minor units per dollar gives the 12,750,000
        // checked below.
        api.transfer("transfer", "pcv", TransferRequest(from = "501", to = "503", amount = "1000", code = server.lastOtp("901234567"))).blockingFirst()

        assertEquals(sum - 12_750_000, server.balance("501")) // 10 USD at 12,750.00 sum (rates.json, type 11)
        // Card 503 is credited the 1000 cents bought.
        assertEquals(usd + 1000, server.balance("503"))
    }

    @Test
    fun openingADepositTakesTheAmountFromTheCardAndListsTheDeposit() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        val before = server.balance("501")
        // Deposit type D06 for 10,000,000 is first sent with the SMS request; the open call
        // repeats it with the code.
        deposits.preOpenDeposit(DepositRequestParams(from = "501", depositType = "D06", amount = "10000000", isSendOtp = true))

        deposits.openDeposit(DepositRequestParams(from = "501", depositType = "D06", amount = "10000000", code = server.lastOtp("901234567")))

        assertEquals(before - 10_000_000, server.balance("501"))
        // The one deposit lists its type, with its balance (saldo) equal to the amount taken from
        // the card.
        assertEquals(listOf("D06" to 10_000_000L), deposits.getDeposits().data.orEmpty().map { it.dep to it.saldo })
    }

    @Test
    fun depositBelowTheProductsMinimumIsRefused() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        try {
            // 100000 is below D06's minimum, so the prepare step itself is refused.
            deposits.preOpenDeposit(DepositRequestParams(from = "501", depositType = "D06", amount = "100000", isSendOtp = true))
            fail("an amount below the minimum was accepted")
        } catch (e: ApiException) {
            assertEquals("Amount is below the deposit's minimum", e.message)
        }
    }

    @Test
    fun historyIsListedOncePageByPage() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        myHome.p2pPrepayment(TransferRequest(from = "501", to = "502", amount = "100000", isSendOtp = true))
        myHome.transferP2P(TransferRequest(from = "501", to = "502", amount = "100000", code = server.lastOtp("901234567")))
        // As the history screen's Pager asks: page 0, then the next ones until one comes back empty.
        val pages = HistoryPagingSource(HistoryDataSourceImpl(authorized.create(HistoryApi::class.java)), GetPagedHistoryParams("", "", emptyList(), "", false, null))

        // A refresh with no key and load size 30 fetches the first page, and its nextKey points at
        // the following one.
        val first = pages.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page
        // Appending with that key returns an empty page and a null nextKey, which ends paging, so
        // the transfer is not listed twice.
        val next = pages.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page

        // The first page holds only the one transfer made above.
        assertEquals(listOf("100000"), first.data.map { it.amount })
        assertEquals(listOf(emptyList<Any>(), null), listOf(next.data, next.nextKey))
    }

    @Test
    fun bankingServicesSavedKeepTheHomeTotalsCards() = runBlocking {
        tokenStorage.setToken(signIn().tokenData.mapToTokenPair())
        // The remote config data source is built on UserConfigService from the authorized
        // Retrofit.
        val configs = ConfigsRemoteDataSourceImpl(authorized.create(UserConfigService::class.java))
        // As UserConfigUseCaseImpl.setBankingServiceSettings sends them: the banking services' settings only.
        configs.setUserConfig(Gson().toJson(UserConfigModel(bankingServiceSettings = listOf(BankingServiceSettingsModel("cards", 0, false)))))

        // The stored config comes back as a JSON string and is parsed into the same model that was
        // sent.
        val saved = Gson().fromJson(configs.getUserConfigData(), UserConfigModel::class.java)

        // Saving only the banking settings left the seed's finance sources in place.
        assertEquals(listOf("501", "502"), saved.financeSettings?.sources)
        // The banking setting is read back as inactive, as it was sent.
        assertEquals(false, saved.bankingServiceSettings?.single()?.isActive)
    }

    /**
     * Defaults to the seed user's password and phone, and hashes the password with MD5. It returns
     * the login answer without storing its tokens anywhere.
     */
    internal suspend fun signIn(password: String = "secret1", phone: String = "901234567") = auth.submitPhone(AuthSubmitPhoneRequest(phone)).sessionId.let { session ->
        otp.requestOtp(session, GetSmsOtpRequest("phone", "login"))
        otp.submitOtp(session, SubmitSmsOtpRequest(server.lastOtp(phone)))
        // The password step completes the session that the phone step opened.
        auth.authLogin(session, AuthLoginRequest(password.toMd5()))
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
        /**
         * The only member that fails; every other suspend member returns success.
         */
        override suspend fun getClientInstanceId(): Result<String> = Result.failure(IllegalStateException("no SDK"))
    }
}
