/*
 * Checks which TransferRequest MyHomeRemoteDataSourceImpl.getPrepaymentDetails builds for each
 * payment type. A reflection proxy of MyHomeApi stores the first argument of each call in sent,
 * keyed by method name. Each test makes one prepayment call and then reads back the body sent to
 * p2lPrepayment or p2MOPrepayment.
 */
package com.dravilor.mobile.data.datasource.remote.myhome

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.domain.usecase.myhome.model.AdditionalDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class MyHomeRemoteDataSourceImplTest {

    /**
     * A later call to the same method would replace the earlier body. JUnit builds a new instance
     * for each test, so each test starts with an empty map.
     */
    private val sent = mutableMapOf<String, Any?>()

    // Records the body of each call by method name and answers every prepayment with an empty response.
    private val api = Proxy.newProxyInstance(
        MyHomeApi::class.java.classLoader, arrayOf(MyHomeApi::class.java)
    ) { _, method, args ->
        sent[method.name] = args?.firstOrNull()
        // The response is empty, because the tests look only at what was sent and not at the
        // mapped result.
        TransferPrepaymentResponse()
    } as MyHomeApi

    /**
     * Shared partial-payment data: its value becomes the purpose of a memorial transfer, and its
     * loan id and early flag go to the loan fields.
     */
    private val partials = PartialsModel(
        value = "for tuition",
        additionalData = AdditionalDataModel(loan_id = "77", loan_mfo = "00444", early = true)
    )

    /**
     * Every argument is fixed except type and cardId. receiver and to differ, so a test can see
     * which of them lands in the request's to field.
     */
    private fun prepayment(type: PaymentType, cardId: String) = runBlocking {
        MyHomeRemoteDataSourceImpl(api).getPrepaymentDetails(
            cardId = cardId, amount = "150000", supplierId = "9", supplierMenuId = "3",
            receiver = "8600123412341234", partials = partials, type = type, mfo = "00873",
            to = "20208000900100001001", parameters = emptyList(), isSendOtp = true,
            isBudget = false, accountName = "School", fromMfo = "00999"
        )
    }

    @Test
    fun loanPrepaymentFromAShortCardIdSendsNoSenderMfo() {
        // The eight-digit card id yields an empty fromMfo. The sixteen-digit id in the next test
        // yields the fromMfo passed in, 00999.
        prepayment(PaymentType.P2L, "12345678")

        val body = sent["p2lPrepayment"] as TransferRequest
        assertEquals("12345678", body.from)
        // For P2L the to field holds the receiver card number, not the to account.
        assertEquals("8600123412341234", body.to)
        assertEquals("", body.fromMfo)
        assertEquals("77", body.loanId)
        assertEquals(true, body.loanEarlyRepayment)
        assertEquals(true, body.isSendOtp)
    }

    @Test
    fun loanPrepaymentFromAFullCardSendsTheSuppliedSenderMfo() {
        prepayment(PaymentType.P2L, "8600000011112222")

        assertEquals("00999", (sent["p2lPrepayment"] as TransferRequest).fromMfo)
    }

    @Test
    fun memorialPrepaymentSendsTheAccountAsReceiverAndTaxNumber() {
        prepayment(PaymentType.PMO, "8600000011112222")

        // For PMO the to account fills both to and inn, mfo is the receiver mfo given, and
        // accountName is the name passed in.
        val body = sent["p2MOPrepayment"] as TransferRequest
        assertEquals("00999", body.fromMfo)
        assertEquals("20208000900100001001", body.to)
        assertEquals("20208000900100001001", body.inn)
        assertEquals("00873", body.mfo)
        assertEquals("for tuition", body.purpose)
        assertEquals("School", body.accountName)
    }
}
