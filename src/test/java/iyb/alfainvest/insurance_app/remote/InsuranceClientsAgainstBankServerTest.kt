/*
 * Runs a full insurance purchase over HTTP against BankServer. Sign-in stores tokens, and each
 * Ktor client from AlfaInvestModule then calls the server through the shared OkHttp client. That
 * client's auth interceptor gets the tokens through the access token manager. The fixtures depend
 * on field order, since prefs must point at the server before the Retrofit and insurance base URLs
 * are read from it. Each test signs in first, and the server is stopped after each test.
 */
package iyb.alfainvest.insurance_app.remote

import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.aldavik.app.LocalePrefUtil
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.di.module.AlfaInvestModule
import com.dravilor.mobile.di.module.ProviderModule
import com.dravilor.models.AuthLoginRequest
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.di.InterceptorModule
import com.dravilor.network.di.RetrofitModule
import com.dravilor.network.di.ServicesModule
import com.dravilor.network.di.TokenManagerModule
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.service.AuthApiService
import com.dravilor.service.OtpApiService
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.utils.toMd5
import com.google.gson.Gson
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange
import iyb.alfainvest.insurance_app.core.utils.urlPath.UrlPath
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.confirmation.model.request.ConfirmationInfoRequest
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request.PreConfirmationRequest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bank.BankServer

/**
 * Drives the insurance part's Ktor clients, built by AlfaInvestModule on its OkHttp engine with the app's auth and
 * status-code interceptors, against the bank stand-in: the base URL comes from the app's host setting, as
 * InsuranceScreenVM sets it. Signs in through the app's AuthApiService/OtpApiService; token storage and session
 * manager are small objects here.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceClientsAgainstBankServerTest {

    private val server = BankServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The host setting is pointed at the server, so ProviderModule's base URL, used for Retrofit
     * and for the insurance clients, targets it.
     */
    private val prefs = PrefsImpl(PrefsUtil(app), Gson(), object : LocalePrefUtil { override var localeLanguage = "ru" })
        .apply { host = server.baseUrl() }
    /**
     * Retrofit on a plain OkHttpClient with no interceptors. It serves the sign-in calls and the
     * JWT service the access token manager uses.
     */
    private val unauthorized = RetrofitModule().run {
        provideRetrofitUnauthorized(OkHttpClient(), ProviderModule().provideBaseUrlApiProvider(prefs), provideGson())
    }
    /**
     * In-memory TokenStorage: signIn fills pair, and every call reports the current time as the
     * moment the token was received.
     */
    private val tokens = object : TokenStorage {
        var pair: TokenPair? = null
        override fun getToken() = pair
        override fun setToken(tokenPair: TokenPair?) { pair = tokenPair }
        override fun getReceivedTimestamp() = System.currentTimeMillis()
        override fun clear() { pair = null }
    }
    private val module = AlfaInvestModule
    private val interceptors = InterceptorModule()
    /**
     * The interceptors are passed in this order: chucker, auth, logging, status code.
     */
    private val http = module.provideHttpClient(module.provideOkHttp(
        interceptors.provideChuckerInterceptor(app),
        interceptors.provideAuthInterceptor(
            TokenManagerModule().provideAccessTokenManager(tokens, ServicesModule().provideJwtApiService(unauthorized)),
            object : SessionManager {
                // This session manager always reports a logged-in user and ignores logout and
                // session events.
                override fun onSuccessfullyAuthorized() = Unit
                override fun isUserLoggedIn() = true
                override fun logout(reason: LogoutReason) = Unit
                override fun observeSessionEvents() = emptyFlow<com.dravilor.sessionmanager.api.SessionEvent>()
            }
        ),
        interceptors.provideLoggingInterceptor(),
        interceptors.provideStatusCodeInterceptor(RetrofitModule().provideGson())
    ))
    /**
     * The insurance base URL is switched to the host's full URL before any client is built with
     * it.
     */
    private val baseUrl = module.provideBaseUrl().apply {
        changeBaseUrl(ProviderModule().provideBaseUrlApiProvider(prefs).completeUrl)
    }
    private val headers = module.provideHeader()

    /**
     * Stops the server after each test, since each test instance starts its own.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun insuranceBoughtWithTheSmsCodeIsPaidFromTheCardAndListed() = runBlocking {
        signIn()
        // The first authorized call, which depends on the tokens signIn stored.
        assertEquals("Alisher Karimov", module.provideUserInfoClient(http, baseUrl, headers).getUserInfo().data.name)
        val calculated = module.provideCalculationInfoClient(http, baseUrl, headers).calculatedInfo(calculation(vehicleTypeId = 1))
            .responseData
        // 40 000 000 x 0.2 % x passenger car 1.0 x Tashkent 1.4 x named drivers 1.0 x one year 1.0
        assertEquals(112000, calculated.amount)
        // The insuranceId from the calculation ties the create, pre-confirmation and confirmation
        // calls to the same policy.
        val id = calculated.insuranceId
        // Card 501's balance before payment, for comparison after confirmation.
        val before = server.balance("501")

        module.provideCreateInsuranceClient(http, baseUrl, headers).createInsurance(CreateInsuranceRequest(
            applicant = "4401", applicantEmail = "", applicantIsOwner = "1", applicantPhone = "", cardId = "501",
            drivers = listOf("7701"), insuranceId = id.toString(), startDate = "2026-01-01", vehicle = "880011"
        ))
        // Pre-confirmation runs between creation and confirmation, with the same card and
        // insurance id.
        module.providePreConfirmationInfoClient(http, baseUrl, headers).getPreConfirmation(PreConfirmationRequest("501", id))
        // The confirmation sends the latest OTP the server holds for 901234567, the phone signIn
        // used.
        val policy = module.provideConfirmationInfoClient(http, baseUrl, headers)
            .getConfirmationInfo(ConfirmationInfoRequest("501", server.lastOtp("901234567"), id)).data

        // The card loses 100 times the quoted amount: 112000 × 100 = 11,200,000, so balances are
        // kept in hundredths of the amount's unit.
        assertEquals(before - 112000 * 100, server.balance("501"))
        // single() requires the history to hold exactly this one payment.
        val listed = module.providePaymentHistoryClient(http, baseUrl, headers).getPaymentHistory().responseData.single()
        assertEquals(policy.number, listed.number)
        // With a start of 2026-01-01 and termId 1, the policy ends on 2026-12-31.
        assertEquals("2026-12-31", listed.showResponse.details.endDate)
    }

    @Test
    fun calculationForAnUnknownVehicleTypeIsTheServersError() = runBlocking {
        signIn()
        try {
            // vehicleTypeId 9 is outside the types the server knows.
            module.provideCalculationInfoClient(http, baseUrl, headers).calculatedInfo(calculation(vehicleTypeId = 9))
            fail("an unknown vehicle type was priced")
        } catch (e: ApiException.UncatchedException) {
            // The server's error text arrives unchanged as the message of
            // ApiException.UncatchedException.
            assertEquals("Unknown vehicle_type_id: 9", e.message)
        }
    }

    @Test
    fun relativesAreServedAmongTheCalculationLists() = runBlocking {
        signIn()
        // As CalculationScreenViewModel.getRelatives sets the shared path before the details request.
        UrlPath.urlString = "insurance/relatives/"
        // UrlPath.urlString is shared state: it is set before change() runs, and it stays set
        // after this test.
        val url = UrlChange().apply { change() }

        val relatives = module.provideCalculationDetailsClient(http, url, baseUrl, headers).getCalculationInfo().responseData

        // The first relative listed is the server's "Not a relative" entry.
        assertEquals("Not a relative", relatives.first().name)
    }

    /**
     * Only the vehicle type varies between tests; region 10, driver type 1 and term 1 stay fixed.
     */
    private fun calculation(vehicleTypeId: Int) =
        CalculationInfoRequest(vehicleTypeId = vehicleTypeId, regionId = 10, driverTypeId = 1, termId = 1)

    /**
     * These steps must run in order on one session id. submitPhone opens the session and
     * requestOtp asks for the SMS code. submitOtp sends the server's latest code for that phone.
     * authLogin with the MD5 of the password then yields tokens, which are mapped to a TokenPair
     * and stored for the auth interceptor.
     */
    private suspend fun signIn() {
        val auth = unauthorized.create(AuthApiService::class.java)
        val otp = unauthorized.create(OtpApiService::class.java)
        val session = auth.submitPhone(AuthSubmitPhoneRequest("901234567")).sessionId
        otp.requestOtp(session, GetSmsOtpRequest("phone", "login"))
        otp.submitOtp(session, SubmitSmsOtpRequest(server.lastOtp("901234567")))
        tokens.setToken(auth.authLogin(session, AuthLoginRequest("secret1".toMd5())).tokenData.mapToTokenPair())
    }
}
