/*
 * Tests the fundraising-list presenter over bankApi, which records each call and answers both the
 * list endpoint and the search endpoint with the same one-item JSON. shown() reads the titles from
 * the single view call of a given name. getFundraisings must show the result through
 * showFundraisings. onSearch must send the keyword and show its result through
 * showOtherFundraisings instead.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingSearchRequest
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundraisingListPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<FundraisingListView>(calls) // Moxy holds attached views weakly
    /**
     * One item titled "Gift", used as the answer to both the plain list and the search.
     */
    private val list = """{"state":"success","data":[{"id":"3","code":"ab12","title":"Gift"}]}"""
    private val presenter = FundraisingListPresenter().apply {
        schedulerProvider = TestSchedulers
        transferUseCase = TransferUseCaseImpl(
            bankApi(apiCalls, mapOf("getFundraisingList" to list, "searchFundraisingList" to list)), TestSchedulers
        )
        attachView(view)
    }

    /**
     * single() fails if the view call is missing or repeated, so each assertion also checks that
     * the list was shown exactly once.
     */
    private fun shown(call: String) = (calls.single { it.first == call }.second[0] as List<*>).map { (it as FundraisingDataItem).title }

    @Test
    fun theUsersFundraisingsAreShownWhenAsked() {
        // Attaching sends no request; the list loads only when getFundraisings is called.
        assertEquals(emptyList<Any>(), apiCalls)
        presenter.getFundraisings()

        assertEquals(listOf("Gift"), shown("showFundraisings"))
    }

    @Test
    fun aSearchSendsTheKeywordAndShowsTheFoundOnesApart() {
        presenter.onSearch("gif")

        // The search request carries the keyword exactly as typed.
        assertEquals(FundraisingSearchRequest("gif"), apiCalls.single().second[0])
        assertEquals(listOf("Gift"), shown("showOtherFundraisings"))
    }
}
