/*
 * Tests the account-order presenter with a recording view and a bank Api fake. The fake's JSON
 * gives two products, the first of which has one branch, "00450". TestSchedulers runs the Rx work
 * on the test thread. The view is attached while the presenter is built, so the products are
 * already shown when each test starts.
 */
package com.dravilor.mobile.screen.account.order.page

import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountRequest
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderAccountScreenPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<OrderAccountScreenView>(calls) // Moxy holds attached views weakly
    /**
     * The presenter is given its scheduler provider and use case before attachView, because the
     * product load runs when the view attaches.
     */
    private val presenter = OrderAccountScreenPresenter().apply {
        schedulerProvider = TestSchedulers
        useCase = AccountOrderUseCaseImpl(bankApi(apiCalls, mapOf(
            "getAccountProducts" to """{"state":"success","data":[
                {"id":4,"title":"Savings","description":"Monthly interest","advantages":["12%"],"terms":[],
                 "branch":[{"branch_id":"00450","display":"Main"}]},
                {"id":5,"title":"Current","description":"Daily use","advantages":[],"terms":[],"branch":[]}]}""",
            "openNewAccount" to """{"state":"success"}"""
        )), TestSchedulers, prefs)
        attachView(view)
    }

    /**
     * Arguments of the last view call with this name; throws NoSuchElementException if the view
     * never got such a call.
     */
    private fun last(name: String) = calls.last { it.first == name }.second

    @Test
    fun theProductsAreShownWithTheFirstOneChosenAndItsAccountOpensAtTheChosenBranch() {
        assertEquals(listOf<Any?>("Savings"), last("setTypeCardText"))
        assertEquals(listOf<Any?>(listOf("12%")), last("showOpportunities"))

        presenter.openNewAccount("00450")

        // The request pairs the first product's id 4 with the branch that was passed.
        assertEquals(OrderAccountRequest(4, "00450"), apiCalls.last().second[0])
        // The success dialog is shown exactly once.
        assertEquals(1, calls.count { it.first == "showSuccessDialog" })
    }

    @Test
    fun noAccountIsAskedBeforeABranchIsChosen() {
        presenter.openNewAccount(null)

        assertEquals("Branch not selected !", (last("onError")[0] as Throwable).message)
        // Only the products load reached the Api, so no open-account request was sent.
        assertEquals(listOf("getAccountProducts"), apiCalls.map { it.first })
    }
}
