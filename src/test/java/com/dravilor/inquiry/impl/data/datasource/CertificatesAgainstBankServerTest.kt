/*
 * Runs the inquiry feature's certificate flow end to end against the bank server that
 * SignInAgainstBankServerTest starts. setUp starts that server, signs in and stores the token
 * pair, then builds the real data source over the enveloped Retrofit service, so every certificate
 * call goes out signed in. Each test orders a certificate through GetCertificateUseCaseImpl, which
 * yields its file id, then reads the certificate back through the data source's archive, download
 * and delete calls. certificates is lateinit, so it exists only after setUp has run.
 */
package com.dravilor.inquiry.impl.data.datasource

import com.aldavik.app.AppLanguage
import com.callatia.file.impl.FileUtilsImpl
import com.dravilor.error_handler.api.ApiException
import com.dravilor.inquiry.impl.data.service.CertificatesApiService
import com.dravilor.inquiry.impl.data.usecase.GetCertificateUseCaseImpl
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.network.di.SignInAgainstBankServerTest
import com.dravilor.network.models.mapToTokenPair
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
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The inquiry feature's certificates against the bank stand-in (CertificateRoutes), through its own data source and
 * use case on the Retrofit InquiryFeatureModule hands it (the envelope-unwrapping authorized one), signed in as
 * SignInAgainstBankServerTest signs in: a balance certificate made, listed, downloaded as a PDF and deleted; a
 * turnover certificate of what the card spent in the period.
 */
@RunWith(RobolectricTestRunner::class)
class CertificatesAgainstBankServerTest {

    /**
     * JUnit does not run this object as a test here: its setUp, signIn and tearDown are called by
     * hand, and its server, token storage and clients serve both tests.
     */
    private val bank = SignInAgainstBankServerTest()
    private lateinit var certificates: CertificatesDataSourceImpl

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        // The token is stored before any certificate call, because the data source talks through
        // the authorized client.
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        certificates = CertificatesDataSourceImpl(
            bank.enveloped.create(CertificatesApiService::class.java), FileUtilsImpl(RuntimeEnvironment.getApplication())
        )
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun balanceCertificateIsListedDownloadedAsAPdfAndDeleted() = runBlocking {
        // first() takes the flow's first result, and getOrThrow raises if the order failed, so a
        // failed order stops the test here rather than at the archive check.
        val fileId = GetCertificateUseCaseImpl(certificates).execute(CertData.RemainCertData(501, AppLanguage.ENGLISH))
            .first().getOrThrow()

        // single() fails unless the archive holds exactly this one certificate.
        val listed = certificates.inquiryArchive().single()
        assertEquals(listOf(fileId, CertTypeData.Remain), listOf(listed.fileId, listed.certTypeData))
        // ISO-8859-1 maps each byte to one char, so the PDF's binary parts cannot break decoding
        // and its text operators stay searchable.
        val pdf = certificates.downloadCertificate(fileId).readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        // The balance is in minor units, so a balance of 12345 prints as 123.45: the whole part
        // from / 100 and two-digit cents from % 100. The PDF text is the failure message.
        assertTrue(pdf, pdf.contains("(Balance on ${today()}: ${"%d.%02d".format(bank.server.balance("501") / 100, bank.server.balance("501") % 100)} UZS)"))

        certificates.deleteCertificate(fileId)
        // An empty archive after the delete shows that deleting also removes the listing.
        assertEquals(emptyList<Any>(), certificates.inquiryArchive())
    }

    @Test
    fun turnoverCertificateCountsWhatTheCardSpentInThePeriod() = runBlocking {
        // With isSendOtp the prepayment makes the server send a code, and lastOtp reads it back
        // for the transfer, so these two calls must run in this order. 100000 minor units is the
        // 1000.00 asserted below.
        bank.myHome.p2pPrepayment(TransferRequest(from = "501", to = "502", amount = "100000", isSendOtp = true))
        bank.myHome.transferP2P(TransferRequest(from = "501", to = "502", amount = "100000", code = bank.server.lastOtp("901234567")))

        // A period from today to today takes in the transfer just made.
        val fileId = GetCertificateUseCaseImpl(certificates)
            .execute(CertData.TurnoverCertData(501, AppLanguage.ENGLISH, today(), today())).first().getOrThrow()

        val pdf = certificates.downloadCertificate(fileId).readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.contains("(Spent: 1000.00 UZS)"))
        // The test expects the ApiException to come out of first() itself rather than as a failed
        // Result.
        try {
            GetCertificateUseCaseImpl(certificates).execute(CertData.TurnoverCertData(501, AppLanguage.ENGLISH, today(), "2000-01-01")).first()
            fail("a period that ends before it begins was certified")
        } catch (e: ApiException) {
            assertEquals("Wrong period", e.message)
        }
    }

    /**
     * Used both as the requested period and inside the expected balance line, so the test expects
     * the server to print dates in this yyyy-MM-dd form.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())
}
