package com.dravilor.network.di

import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.network.models.mapToTokenPair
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
 * Drives KoronaService and CashByQrService against the bank stand-in through the network module's own clients,
 * signed in as SignInAgainstBankServerTest signs in: the card pays amount + fee (international.json) after the SMS code.
 */
@RunWith(RobolectricTestRunner::class)
class InternationalTransfersAgainstBankServerTest {

    private val bank = SignInAgainstBankServerTest()
    /**
     * A getter, so it always reads the server that the fixture's latest setUp started.
     */
    private val server get() = bank.server
    private lateinit var korona: KoronaService
    private lateinit var cashByQr: CashByQrService

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        korona = bank.authorized.create(KoronaService::class.java)
        cashByQr = bank.authorized.create(CashByQrService::class.java)
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun koronaTransferTakesAmountAndFeeFromTheSumCardAfterTheSmsCodeAndCanBeRefunded() = runBlocking {
        val before = server.balance("501")
        // 100 USD to Russia: fee max(1.00, 1 %) = 1.00 USD; the sum card pays 101 USD at 12,750 sum.
        val fee = korona.getCalculateFee(KoronaPayCalculateFeeRequest("RU", "501", "card", "10000", null, "RUB"), "korona").body()!!.data!!
        val id = korona.createTransfer(KoronaPayCreateTransferRequest(country = "RU", lastName = "Petrov", firstName = "Ivan",
            source = "501", sourceType = "card", payAmount = "10000", currency = "RUB"), "korona").body()!!.data!!.id
        korona.preConfirmTransfer(KoronaPayTransferRequest(id, "501", "card"), "korona")
        korona.confirmTransfer(KoronaPayTransferRequest(id, verificationCode = server.lastOtp("901234567")), "korona")

        // The total fee comes back as 100, that is 1.00 USD in cents.
        assertEquals("100", fee.feeTotalDataItem?.amount)
        assertEquals("925000", fee.getAmount)
        // 101.00 USD is 10,100 cents. At 12,750 sum per dollar, the card loses 10,100 × 12,750 =
        // 128,775,000 in minor units of sum.
        assertEquals(before - 10_100 * 12_750L, server.balance("501"))
        assertTrue(korona.transferState(KoronaPayTransferRequest(id), "korona").body()!!.data!!.canRefund)
    }

    @Test
    fun moneySendFindsTheMastercardAndVisaDirectIsCalculatedFromTheUsdVisaCard() = runBlocking {
        val visa = bank.authorized.create(VisaTransfersService::class.java)
        // The ms route resolves the receiving card's country and issuer from its number.
        val card = visa.getVDPanInfo("ms", CardHolderRequest("5555555555554444")).body()!!.data!!
        // 100 USD from the seed's Visa card (503, USD): fee max(1.00, 1.5 %) = 1.50 USD.
        val quote = visa.calculate("vd", VisaDirectCalculateRequest("John", "Smith", 503, "10000", "4111111111111111", false)).body()!!.data!!

        assertEquals("Kazakhstan" to "Steppe Bank", card.country?.name to card.issuerName)
        // Both figures are doubles in cents. 1.5 % of 10000 is 150, above the 100 minimum, so the
        // total is 10,000 + 150 = 10,150.
        assertEquals(150.0 to 10_150.0, quote.commission to quote.total)
    }

    @Test
    fun wrongSmsCodeLeavesTheCardUntouched() = runBlocking {
        val before = server.balance("501")
        // Goes through the wu route in USD. Only the SMS step is under test here, so no fee is
        // asked for first.
        val id = korona.createTransfer(KoronaPayCreateTransferRequest(country = "RU", source = "501", sourceType = "card",
            payAmount = "10000", currency = "USD"), "wu").body()!!.data!!.id
        korona.preConfirmTransfer(KoronaPayTransferRequest(id, "501", "card"), "wu")
        // Whichever of two codes differs from the one sent.
        val wrong = if (server.lastOtp("901234567") == "000000") "111111" else "000000"
        try {
            korona.confirmTransfer(KoronaPayTransferRequest(id, verificationCode = wrong), "wu")
            fail("a wrong code was accepted")
        } catch (e: ApiException.WrongOtpCodeException) {
            assertEquals("Wrong SMS code", e.message)
        }
        // The rejected confirm leaves the balance exactly as it was before the transfer was
        // created.
        assertEquals(before, server.balance("501"))
    }

    @Test
    fun cashByQrWithdrawalAtTheScannedAtmTakesAmountAndFeeAfterTheSmsCode() = runBlocking {
        val before = server.balance("501")
        // The session opened for the scanned ATM gives the id that createTransfer,
        // preConfirmTransfer and confirmTransfer all reuse.
        val id = cashByQr.startSession(CashByQrStartSessionRequest("ATM-0101")).body()!!.data!!.id
        // 100,000 sum: fee max(1,000 sum, 0.5 %) = 1,000 sum.
        val total = cashByQr.createTransfer(CashByQrCreateTransferRequest("501", "card", 10_000_000, "UZS", id)).body()!!.data!!.total
        cashByQr.preConfirmTransfer(CashByQrOtpCheckRequest(id))
        cashByQr.confirmTransfer(CashByQrOtpCheckRequest(id, server.lastOtp("901234567")))

        // 0.5 % of 10,000,000 is 50,000, below the 100,000 minimum. The fee is therefore 100,000
        // and the total 10,100,000.
        assertEquals("10100000", total?.amount)
        // The card loses the whole total, fee included.
        assertEquals(before - 10_100_000, server.balance("501"))
    }
}
