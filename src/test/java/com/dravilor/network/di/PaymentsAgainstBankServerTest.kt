package com.dravilor.network.di

import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmRequest
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateRequest
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoRequest
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseRequest
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateRequest
import com.dravilor.network.models.mapToTokenPair
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Express transfers by code, a fundraising collection and a bank order against the bank stand-in (PaymentRoutes),
 * through the app's Api and MyHomeApi on the authorized client, signed in as SignInAgainstBankServerTest does.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsAgainstBankServerTest {

    private val bank = SignInAgainstBankServerTest()
    private lateinit var api: Api

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        api = bank.authorized.create(Api::class.java)
    }

    @After
    fun tearDown() = bank.tearDown()

    private fun otp() = bank.server.lastOtp("901234567")

    @Test
    fun expressCodeDebitsTheSenderOnConfirmAndCreditsTheReceiverOnlyOnce() {
        val sender = bank.server.balance("501")
        val receiver = bank.server.balance("502")
        val created = api.createExpress(ExpressCreateRequest("100000", "501")).blockingFirst().data!!
        // Confirming with the SMS code yields the express code that the receiver later redeems.
        val code = api.confirmExpress(ExpressConfirmRequest(created.expressId, otp())).blockingFirst().data!!.code!!
        // The sender is debited at confirm, before anyone uses the code.
        assertEquals(sender - 100000, bank.server.balance("501"))
        assertEquals("100000", api.getExpressInfo(ExpressInfoRequest(code)).blockingFirst().data!!.amount)

        api.useExpress(ExpressUseRequest(code, "502")).blockingFirst()

        assertEquals(receiver + 100000, bank.server.balance("502"))
        try {
            // Using the same code a second time must fail.
            api.useExpress(ExpressUseRequest(code, "502")).blockingFirst()
            fail("a used express code was accepted again")
        } catch (e: RuntimeException) {
            // The ApiException is the cause of the RuntimeException that blockingFirst throws.
            assertEquals("Express code not found or already used", (e.cause as ApiException).message)
        }
    }

    @Test
    fun paymentIntoACollectionCreditsItsCardAndLowersWhatItNeeds() {
        val card = bank.server.balance("502")
        // The collection is created through useExpress with a FundraisingCreateRequest; its answer
        // carries the code that payments refer to.
        val code = api.useExpress(FundraisingCreateRequest(limitAmount = "500000", to = "502", title = "Gift", fixPay = "0"))
            .blockingFirst().data!!.code
        val payment = TransferRequest(from = "501", amount = "200000", fundraisingCode = code, isSendOtp = true)
        api.transferPrepayment("fundraising", "prepayment", payment).blockingFirst()

        // The payment repeats the prepared request, with the SMS code in place of the send flag.
        api.transfer("fundraising", "payment", payment.copy(isSendOtp = null, code = otp())).blockingFirst()

        assertEquals(card + 200000, bank.server.balance("502"))
        val item = api.getFundraisingList().blockingFirst().data!!.single()
        // 200000 received against the 500000 limit leaves 500000 − 200000 = 300000 needed, from
        // one member.
        assertEquals(listOf("200000", "300000", 1), listOf(item.receivedAmount, item.needAmount, item.members!!.size))
    }

    @Test
    fun bankOrderToAnAccountOfTheBankMovesTheMoneyAfterTheSmsCode() = runBlocking {
        val card = bank.server.balance("501")
        val account = bank.server.balance("801")
        val order = TransferRequest(from = "501", to = "20206000900001001001", toMfo = "00444", account = "20206000900001001001",
            mfo = "00444", purpose = "Rent", amount = "300000", isSendOtp = true)
        bank.myHome.p2MOPrepayment(order)

        // The order is sent again as prepared, with the SMS code in place of the send flag.
        bank.myHome.transferP2MO(order.copy(isSendOtp = null, code = otp()))

        assertEquals(card - 300000, bank.server.balance("501"))
        assertEquals(account + 300000, bank.server.balance("801"))
    }
}
