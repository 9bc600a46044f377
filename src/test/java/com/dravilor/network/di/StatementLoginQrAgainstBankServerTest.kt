/*
 * Exercises the app's own Retrofit Api against the bank server that SignInAgainstBankServerTest
 * runs in-process, reusing that helper's setup, sign-in, authorized client, token storage and
 * server state. Before each test the helper signs in and the resulting token pair is stored, so
 * calls through the authorized client carry it. Each test then drives one flow end to end and
 * checks it against the server's state: a QR payment through the card's balance and statement, a
 * scanned QR through the deeplink routing to the payment screen, passport photo uploads through
 * identification, and the login-name sign-in through its SMS code. The helper's tearDown runs
 * after each test.
 */
package com.dravilor.network.di

import android.content.Intent
import android.net.Uri
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.deeplink.toDeepLink
import com.dravilor.mobile.deeplink.toIntent
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.payment.payment.PaymentActivity
import com.dravilor.mobile.util.parser.IpakQrParser
import com.dravilor.mobile.screen.auth.codeconfirmation.model.activation.ActivationRequest
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.card.identification.model.IdentificationRequest
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryRequest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.qrscan.impl.data.datasource.DeeplinkFromQrDataSourceImpl
import com.dravilor.qrscan.impl.data.service.DeeplinkFromQrApiService
import com.dravilor.utils.toMd5
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Drives the stand-in's StatementLoginQrRoutes through the app's own client (Api on the authorized Retrofit), signed
 * in as SignInAgainstBankServerTest signs in: a QR payment that the card's statement for a period then shows, passport photos
 * uploaded as IdentificationPresenter sends them, and the older sign-in by login name with its SMS code; a scanned QR
 * that the QR scanner's data source (v1/qr/distribute) turns into the link of its payment screen.
 */
@RunWith(RobolectricTestRunner::class)
class StatementLoginQrAgainstBankServerTest {

    /**
     * JUnit builds a new instance of this class for every test, so each test gets its own helper
     * and a server it starts fresh in setUp.
     */
    private val bank = SignInAgainstBankServerTest()
    private lateinit var api: Api

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        // The token pair is stored before the Api is created, so every call through the authorized
        // client carries the signed-in session.
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        api = bank.authorized.create(Api::class.java)
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun qrPaymentDebitsTheCardAndShowsInItsStatement() {
        // The balance is read first so the debit can be checked as a difference rather than as a
        // fixed number.
        val before = bank.server.balance("501")
        // As PaymentPresenter and ConfirmationPresenter do: the prepayment's code goes back with the payment.
        val request = PaymentRequest(amount = "2500000", from = "501", code = "", qrId = "QR-77")
        // The prepayment's code is written into the same request object, which then goes to the
        // payment unchanged otherwise; a null data leaves the code null.
        request.code = api.qrPrepayment(request).blockingFirst().data?.code

        api.qrPayment(request).blockingFirst()

        // The request's amount string "2500000" must come off the card as exactly 2_500_000.
        assertEquals(before - 2_500_000, bank.server.balance("501"))
        // As IpakStatement asks a local card's statement for a period: yyyyMMdd, the end first.
        val today = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date())
        // The window runs from 20000101 to today, so single() also proves the payment is the only
        // line the card has in it.
        val line = api.getCardHistory(CardHistoryRequest(today, "501", "20000101")).blockingFirst().data!!.single()
        assertEquals(listOf(2_500_000L, false, "QR QR-77"), listOf(line.reqamt, line.credit, line.merchantName))
        // A window that ends on 20000102 closes long before today's payment, so an empty list
        // shows the end date bounds the results.
        assertEquals(0, api.getCardHistory(CardHistoryRequest("20000102", "501", "20000101")).blockingFirst().data!!.size)
    }

    @Test
    fun scannedQrLeadsToItsPaymentScreenAndIsPaidThere() = runBlocking {
        // The QR carries an amount of 25000, but the debit checked below follows the request's
        // 2500000, not the QR's figure.
        val qr = "https://pay.example/q?qr_id=QR-88&amount=25000&Shop=Bakery"
        val scanner = DeeplinkFromQrDataSourceImpl(bank.authorized.create(DeeplinkFromQrApiService::class.java))

        // QrScanScreen opens the link (ACTION_VIEW), which the main screen takes; its deeplink parser sends a payment QR
        // to PaymentActivity with the QR's text.
        val app = RuntimeEnvironment.getApplication()
        // getDeeplinkFromQr suspends, which is why this test runs inside runBlocking.
        val link = Uri.parse(scanner.getDeeplinkFromQr(qr))
        // Restricting the ACTION_VIEW intent to the app's own package checks that the manifest
        // sends this link to MainActivity and not to some other app.
        val opener = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName), 0)
        assertEquals(MainActivity::class.java.name, opener?.activityInfo?.name)
        val intent = link.toDeepLink()!!.toIntent(app)!!
        assertEquals(PaymentActivity::class.java.name, intent.component!!.className)
        // The "qr_payment" extra holds the QR's text; parsing it yields the qrId and dynamic flag
        // that the payment request carries.
        val parsed = IpakQrParser().parseQrCodeData(intent.getStringExtra("qr_payment")!!)!!
        val before = bank.server.balance("501")
        val request = PaymentRequest(amount = "2500000", from = "501", code = "", qrId = parsed.qrId, dynamic = parsed.dynamic)
        request.code = api.qrPrepayment(request).blockingFirst().data?.code
        api.qrPayment(request).blockingFirst()

        assertEquals(before - 2_500_000, bank.server.balance("501"))
        // Text with no payment in it must make the scanner throw an ApiException carrying the
        // server's message, not return a link.
        try {
            scanner.getDeeplinkFromQr("just some text")
            fail("a QR with no payment was given a payment link")
        } catch (e: ApiException) {
            assertEquals("QR code not recognised", e.message)
        }
    }

    @Test
    fun identificationTakesOnlyPhotosTheUserUploaded() {
        // Three uploads with distinct bytes, each answered with the image name the server assigns;
        // only these names may be used for identification.
        val names = (1..3).map {
            val part = MultipartBody.Part.createFormData("image", "p$it.jpg", byteArrayOf(1, 2, it.toByte()).toRequestBody("image/*".toMediaTypeOrNull()))
            api.uploadIDentImage(part).blockingFirst().data!!.imageName!!
        }
        // The third name was never uploaded; the error may come wrapped by the Rx call, so its
        // cause is checked when present.
        val error = runCatching {
            api.identification(IdentificationRequest(7, names[0], names[1], "someone-elses.jpg")).blockingFirst()
        }.exceptionOrNull()
        assertEquals("Upload the passport photos first", (error?.cause ?: error)?.message)

        val saved = api.identification(IdentificationRequest(7, names[0], names[1], names[2])).blockingFirst()

        assertTrue((saved.data?.application_id ?: 0) > 0)
    }

    @Test
    fun loginByNameGivesTheTokenOnlyForTheSmsCodeItSent() {
        // The password is sent MD5-hashed, as the login screen sends it.
        val data = api.login(LoginRequest(password = "secret1".toMd5(), login = "alisher", type = "physic")).blockingFirst().data!!
        // Reads the OTP the server sent by SMS to the account's phone.
        val code = bank.server.lastOtp("901234567")
        val wrong = runCatching {
            // Chooses a code that cannot equal the real one: 111111 when the real code is 000000,
            // otherwise 000000.
            api.loginConfirm(ActivationRequest(if (code == "000000") "111111" else "000000", data.id!!.toInt())).blockingFirst()
        }.exceptionOrNull()
        assertTrue((wrong?.cause ?: wrong) is ApiException.WrongOtpCodeException)

        val confirmed = api.loginConfirm(ActivationRequest(code, data.id!!.toInt())).blockingFirst().data!!

        assertEquals(listOf("1001", "alisher"), listOf(confirmed.info.idClient, confirmed.userLogin))
        assertTrue(!confirmed.token.isNullOrEmpty())
    }
}
