/*
 * Tests that the add-category presenter shows the loaded payment categories and sends a tag
 * request through PaymentUseCaseImpl over a bankApi fake. The fake logs each Api call into
 * apiCalls and answers with the JSON mapped to the method's name. The view records its calls into
 * calls.
 */
package com.dravilor.mobile.screen.history.addcategory

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.history.addcategory.model.SetTagRequest
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddCategoryAndAddColorPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<AddCategoryView>(calls) // Moxy holds attached views weakly

    @Test
    fun aPaymentIsTaggedWithACategoryChosenFromTheLoadedOnes() {
        val presenter = AddCategoryAndAddColorPresenter().apply {
            schedulerProvider = TestSchedulers
            paymentUsecase = PaymentUseCaseImpl(bankApi(apiCalls, mapOf(
                "getPaymentCategories" to """{"state":"success","data":[{"id":"11","total":3}]}""",
                "setTag" to """{"state":"success"}"""
            )), TestSchedulers)
            // Attaching comes last, once the use case is set. The showCategory call checked below
            // results from attaching alone, since the test itself only calls setTag.
            attachView(view)
        }
        // 11 is the id of the category the fake returns.
        presenter.setTag(SetTagRequest(3301, 11))

        val shown = calls.single { it.first == "showCategory" }.second[0] as List<*>
        assertEquals(listOf("11"), shown.map { (it as PaymentCategory).id })
        // last() skips the category request, which is made before setTag.
        assertEquals(SetTagRequest(3301, 11), apiCalls.last().second[0])
        // Exactly one showTag after the successful tag answer.
        assertEquals(1, calls.count { it.first == "showTag" })
    }
}
