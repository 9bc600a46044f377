/*
 * Checks the payment categories presenter against a recorded view and a canned bank API. open
 * builds the presenter for category id "12" and sets the user type in its prefs before attaching
 * the view. Attaching starts the loading, so every assertion reads only the calls recorded by
 * then. The person test expects categories with a zero total to be dropped, the asked category
 * shown right after the list, and the favorites shown. The company test expects no API call at
 * all.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentCategoriesPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<PaymentCategoriesView>(calls) // Moxy holds attached views weakly

    /**
     * The schedulers, prefs and use case must be set before attachView, because attaching triggers
     * the requests. TestSchedulers keep the Rx chains synchronous, so results are recorded before
     * open returns.
     */
    private fun open(userType: String) = PaymentCategoriesPresenter("12").apply {
        schedulerProvider = TestSchedulers
        prefs.userType = userType
        paymentUseCase = PaymentUseCaseImpl(bankApi(apiCalls, mapOf(
            "getPaymentCategories" to """{"state":"success","data":[{"id":"11","total":3},{"id":"12","total":0},
                {"id":"13","total":5}]}""",
            "getFavorites" to """{"state":"success","data":[{}]}"""
        )), TestSchedulers)
        attachView(view)
    }

    @Test
    fun aPersonSeesTheCategoriesWithSuppliersThenTheAskedCategoryAndTheFavorites() {
        open("physic")

        val shown = calls.single { it.first == "showPaymentCategories" }.second[0] as List<*>
        // Category "12" has total 0 and is left out, so only "11" and "13" of the three remain, in
        // their server order.
        assertEquals(listOf("11", "13"), shown.map { (it as PaymentCategory).id })
        val order = calls.map { it.first }
        // The requested category must be shown one recorded call after the list, with nothing in
        // between.
        assertEquals(order.indexOf("showPaymentCategories") + 1, order.indexOf("showSupplierWithRequestedCategory"))
        assertEquals(1, (calls.single { it.first == "showFavorites" }.second[0] as List<*>).size)
        assertEquals(listOf(true), calls.single { it.first == "showPaymentCategoriesLayout" }.second)
    }

    @Test
    fun aCompanyGetsNoCategoriesAndTheLayoutHidden() {
        open("legal")

        assertEquals(0, apiCalls.size)
        // The whole call log is a single hide call, so nothing else may reach the view for a legal
        // user.
        assertEquals(listOf("showPaymentCategoriesLayout" to listOf(false)), calls)
    }
}
