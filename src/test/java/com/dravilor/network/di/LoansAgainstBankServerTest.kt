package com.dravilor.network.di

import com.dravilor.error_handler.api.ApiException
import com.dravilor.i_soft_identification.impl.data.SoftIdentificationApi
import com.dravilor.i_soft_identification.impl.data.model.IdentificationConfirmRequest
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.service.MyIdService
import com.dravilor.mobile.data.datasource.remote.loans.LoansApi
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanConfirmRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.DeclineToLoanRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.ConfirmRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.MyIdUploadRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.RemoteStatusRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.usecase.myid.MyIdUseCaseImpl
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.network.models.mapToTokenPair
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Loans, loan applications and identification against the bank stand-in (LoanRoutes), through the clients that
 * SignInAgainstBankServerTest builds and signed in as it signs in.
 */
@RunWith(RobolectricTestRunner::class)
class LoansAgainstBankServerTest {

    private val bank = SignInAgainstBankServerTest()
    private lateinit var loans: LoansApi

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        loans = bank.authorized.create(LoansApi::class.java)
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun loanRepaymentTakesTheAmountFromTheCardAfterTheSmsCode() = runBlocking {
        val before = bank.server.balance("501")
        // The prepayment against loan 4101 sends the SMS code; amounts are in minor units of sum.
        bank.myHome.p2lPrepayment(TransferRequest(from = "501", amount = "50000000", loanId = "4101", isSendOtp = true))

        bank.myHome.transferP2L(TransferRequest(from = "501", amount = "50000000", loanId = "4101", code = bank.server.lastOtp("901234567")))

        assertEquals(before - 50_000_000, bank.server.balance("501"))
        // The seed loan stands at 900,000,000, as the next test's list shows, so 900,000,000 −
        // 50,000,000 = 850,000,000.
        assertEquals(850_000_000L, loans.getLoans().data!!.single().info!!.principalBalance)
    }

    @Test
    fun acceptedApplicationPaysTheLoanToTheChosenCard() = runBlocking {
        val before = bank.server.balance("502")
        // Applies for product 21 over 12 months. The new application's id is passed on as a
        // string.
        val id = loans.applyToLoan(ApplyToLoanRequest(productId = "21", months = "12")).data!!.id.toString()
        loans.confirmApplyToLoan(ApplyToLoanConfirmRequest(amount = "200000000", appId = id, cards = listOf("502")))

        // Acceptance takes a DeclineToLoanRequest carrying the application id.
        loans.acceptToLoan(DeclineToLoanRequest(id))

        assertEquals(before + 200_000_000, bank.server.balance("502"))
        // The seed loan comes first, then the new one at the confirmed amount.
        assertEquals(listOf(900_000_000L, 200_000_000L), loans.getLoans().data!!.map { it.info!!.principalBalance })
    }

    @Test
    fun applicationBeyondTheProductsTermIsRefused() = runBlocking {
        try {
            loans.applyToLoan(ApplyToLoanRequest(productId = "21", months = "48"))
            fail("a term beyond the product's was accepted")
        } catch (e: ApiException) {
            assertEquals("The term is out of the product's limits", e.message)
        }
    }

    @Test
    fun signInIdentificationAnswersWithTheSessionsUser() = runBlocking {
        // Only the phone step is done: its session id, with no OTP or password, is what the
        // identification routes take.
        val session = bank.auth.submitPhone(AuthSubmitPhoneRequest("901234567")).sessionId
        val api = bank.authorized.create(SoftIdentificationApi::class.java)

        val started = api.identificationStart(session).data!!

        assertEquals("31405900123456", started.pinfl)
        // Confirming with the key from the start step returns that same key.
        assertEquals(started.key, api.identificationConfirm(session, IdentificationConfirmRequest(started.key, "myid-code")).data!!.key)
    }

    @Test
    fun remoteIdentificationUploadsTheDocumentAndConfirmsWithTheSmsCode() = runBlocking {
        val service = bank.authorized.create(MyIdService::class.java)
        val useCase = MyIdUseCaseImpl(service, Gson())
        // Asking for the status with no session id returns the session id the later calls use.
        val id = service.remoteStatus(RemoteStatusRequest(null)).body()!!.data!!.sessionId
        // The same small temp file is sent as the photo with both the upload and the confirm.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, 0, 13, 10)) }

        // Upload and confirm go through the use case, while the session and its status go through
        // the service directly; first() takes each flow's first emission.
        val upload = useCase.uploadIdentityDocument(MyIdUploadRequest(id, "31405900123456", "1990-05-14", "1", "passport", photo)).first()
        useCase.confirmIdentity(ConfirmRequest(id, bank.server.lastOtp("901234567"), photo)).first()

        assertTrue(upload is ResultData.Success)
        // After the SMS-confirmed step, the session reports IDENTIFIED.
        assertEquals(RemoteStatusDataItem.Step.IDENTIFIED, service.remoteStatus(RemoteStatusRequest(id)).body()!!.data!!.currentStep)
    }
}
