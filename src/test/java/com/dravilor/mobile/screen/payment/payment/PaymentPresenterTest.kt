/*
 * Tests PaymentPresenter for supplier "5" with a recording view and a payment use case over a fake
 * Api. getSupplier answers a "Mobile" supplier with one menu and one string parameter. prepayment
 * logs each PaymentRequest and answers success with a code and a total. The presenter is built and
 * attached in the property initializer, so the supplier is already loaded and shown before any
 * test body runs.
 */
package com.dravilor.mobile.screen.payment.payment

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierMenu
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierParameter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierResponse
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<PaymentView>(calls) // Moxy holds attached views weakly
    private val prepayments = mutableListOf<PaymentRequest>()
    private val supplier = Supplier(
        id = "5", title = "Mobile", minPayment = "1000.9", maxPayment = "500000",
        menus = listOf(SupplierMenu(id = "m1", parameters = listOf(SupplierParameter(id = "p1", title = "Phone", type = "str"))))
    )

    private val presenter = PaymentPresenter(null, "", null, null, null, "5", null, null).apply {
        schedulerProvider = TestSchedulers
        paymentUseCase = PaymentUseCaseImpl(answering<Api>(
            "getSupplier" to { _ -> Observable.just(SupplierResponse(supplier).apply { state = "success" }) },
            "prepayment" to { args ->
                prepayments += args[0] as PaymentRequest
                Observable.just(PrepaymentResponse(PrepaymentData(code = "c1", total = 50_500.0)).apply { state = "success" })
            }
        ), TestSchedulers)
        attachView(view)
    }

    /**
     * A card with id "7" and the given balance; the other fields stay fixed.
     */
    private fun card(balance: Long) = PreTransferSourceParams(
        "7", "8600123412341234", "", balance, "00444", true, false, false, false, false, 0, "UZS", false, true, false
    )

    /**
     * Arguments of every view call with that name, in call order.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun aSupplierLoadedByIdShowsItsTitleInputsAndAmountBounds() {
        assertEquals(listOf(listOf("Mobile")), called("setSupplierTitle"))
        assertEquals("Phone", called("addInput").single()[1])
        // minPayment "1000.9" becomes 1000L with the fraction dropped, and maxPayment becomes
        // 500000L.
        assertEquals(listOf(1000L, 500000L, ""), called("addAmountInput").single().take(3))
    }

    @Test
    fun nextBeforeTheTermsAreAgreedShowsThePaymentTerms() {
        // Clicking next before the terms are agreed only shows the terms dialog and sends nothing.
        presenter.onNextButtonClick(card(100_000), 50_000, false)

        assertTrue((called("showTermsDialog").single()[0] as String).contains("pay_rules_"))
        assertTrue(prepayments.isEmpty())
    }

    @Test
    fun agreeingPrepaysTheAmountForTheSupplierMenuAndOpensTheConfirmation() {
        presenter.onTermsAgreeButtonClick(card(100_000), 50_000, false)

        // The request carries the amount "50000", the supplier id, its only menu "m1", and the
        // card id "7" as source.
        assertEquals(listOf("50000", "5", "m1", "7"), prepayments.single().let { listOf(it.amount, it.supplierId, it.supplierMenuId, it.from) })
        assertEquals(1, called("openConfirmationScreen").size)
    }

    @Test
    fun anAmountAboveTheCardBalanceIsRefused() {
        // 50_000 against a 10_000 balance is refused before any prepayment request.
        presenter.onTermsAgreeButtonClick(card(10_000), 50_000, false)

        assertEquals(1, called("showNotEnoughBalanceErrorToast").size)
        assertTrue(prepayments.isEmpty())
    }
}
