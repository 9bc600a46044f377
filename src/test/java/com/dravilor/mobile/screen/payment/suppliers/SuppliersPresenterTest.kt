/*
 * Drives the suppliers presenter through an Api double built by answering, which maps method names
 * to lambdas that return ready Observables. The presenter takes an optional category id and title.
 * With them it loads that category's suppliers under the title. Without them it loads all
 * suppliers together with the payment categories and offers them as transfer services, then
 * filters on search. Every request passed to getSuppliers is kept in asked, so a test can check
 * the request the use case built.
 */
package com.dravilor.mobile.screen.payment.suppliers

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SuppliersResponse
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.payment.suppliers.model.SuppliersRequest
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuppliersPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<SuppliersView>(calls) // Moxy holds attached views weakly
    private val mobile = Supplier(id = "1", title = "Mobile Operator")
    private val water = Supplier(id = "2", title = "Water")
    private val asked = mutableListOf<Any?>()
    private val cards = PaymentCategory(id = "20")
    /**
     * Each answer returns one already-completed response. The categories answer has two entries,
     * and the one with transfer type "pmo" has the id "31" that a later assertion expects.
     */
    private val api = answering<Api>(
        "getSuppliers" to { args -> asked += args[0]; ok(SuppliersResponse(listOf(mobile, water))) },
        "searchSuppliers" to { _ -> ok(SuppliersResponse(listOf(mobile, water))) },
        "getPaymentCategories" to { _ ->
            ok(PaymentCategoriesResponse(listOf(cards, PaymentCategory(id = "31", transfer_type = "pmo"))))
        }
    )

    /**
     * Marks the response as successful before wrapping it, since the tests expect the success path
     * of the use case.
     */
    private fun <T : BaseResponse> ok(r: T) = Observable.just(r.apply { state = "success" })

    /**
     * Missing varargs become null through getOrNull, so presenter() with no arguments has neither
     * a category nor a title.
     */
    private fun presenter(vararg args: String?) = SuppliersPresenter(args.getOrNull(0), args.getOrNull(1)).apply {
        schedulerProvider = TestSchedulers
        paymentUseCase = PaymentUseCaseImpl(api, TestSchedulers)
        attachView(view)
    }

    /**
     * Returns the argument lists of every recorded call to one view method, in call order.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun aCategoryShowsItsSuppliersUnderItsName() {
        presenter("5", "Utilities")

        assertEquals(listOf("Utilities"), called("setToolbarTitle").single())
        // showSuppliers receives the list and a flag, which is true here.
        assertEquals(listOf(listOf(mobile, water), true), called("showSuppliers").single())
        assertEquals("5", (asked.single() as SuppliersRequest).categoryId)
    }

    @Test
    fun allSuppliersAreJoinedWithTheTransferServicesAndSearchedByTitleIgnoringCase() {
        val presenter = presenter()
        presenter.searchSupplier("OPERATOR")

        // The transfer services call gets the full supplier list, the first category object and
        // the id "31" of the "pmo" entry.
        assertEquals(listOf(listOf(mobile, water), cards, "31"), called("addTransferServicesList").single())
        // "OPERATOR" matches "Mobile Operator" despite the case difference, so the last shown list
        // holds only mobile.
        assertEquals(listOf(mobile), called("showSuppliers").last()[0])
    }
}
