/*
 * Checks that the category-choosing presenter passes every payment category from the bank API stub
 * to its view, including one whose total is 0. The stub answers getPaymentCategories with fixed
 * JSON. The recording view logs each view call by name, with its arguments, into calls. The test
 * then reads the single showPaymentCategories entry.
 */
package com.dravilor.mobile.screen.myhistory.choosecategory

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
class ChooseCategoryPresenterTest {

    /**
     * Each entry pairs a view method name with the arguments it was called with. The recording
     * view fills it as the presenter talks to the view.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<ChooseCategoryView>(calls) // Moxy holds attached views weakly

    @Test
    fun everyCategoryIsOfferedToChooseFromEvenOnesWithoutSuppliers() {
        ChooseCategoryPresenter().apply {
            schedulerProvider = TestSchedulers
            // Category 12 has total 0, so it has no suppliers, yet the assertion expects it to be
            // shown next to 11.
            paymentUseCase = PaymentUseCaseImpl(bankApi(mutableListOf(), mapOf("getPaymentCategories" to
                """{"state":"success","data":[{"id":"11","total":3},{"id":"12","total":0}]}""")), TestSchedulers)
            // The assertion runs straight after attachView with no waiting, so with TestSchedulers
            // the load must finish and reach the view inside this call.
            attachView(view)
        }

        val shown = calls.single { it.first == "showPaymentCategories" }.second[0] as List<*>
        assertEquals(listOf("11", "12"), shown.map { (it as PaymentCategory).id })
    }
}
