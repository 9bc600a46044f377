/*
 * Runs the card-order flow of the card-issue presenter against a bank API whose issueCard answer
 * quotes 50000 together with an offer link and a masked phone. Each call to order() builds a fresh
 * presenter for one product, gives it a user profile and the recorder view, and presses the order
 * button with the chosen balance and branch. All orders append to the same viewCalls and apiCalls
 * lists. The tests then check the request sent and which outcome reaches the view: the terms
 * dialog, the not-enough-balance error or the missing-branch error.
 */
package com.dravilor.mobile.screen.other.cardissue

import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.showTo
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.application.ApplicationUseCaseImpl
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardIssuePresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<CardIssueView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Its code "00444" is what the request must carry as branch.
     */
    private val branch = CardProductBranchModel("Main office", "00444", "b1", "0", "", 0.0)

    /**
     * The balance is the fourth argument and comes back as the request's fromBalance; "card-5"
     * comes back as from.
     */
    private fun source(balance: Long) = PreTransferSourceParams(
        "card-5", "8600****1234", "", balance, "00444", true, false, false, false, false, 0, "UZS", false, true, false
    )

    /**
     * The one userLoadedDesign flag sets both checkedCustomDesign and userLoad in the product
     * JSON.
     */
    private fun order(balance: Long, branch: CardProductBranchModel? = this.branch, userLoadedDesign: Boolean = false) {
        val product = Gson().fromJson(
            """{"id":"4","checkedCustomDesign":$userLoadedDesign,"userLoad":$userLoadedDesign,"imageId":"img-1"}""",
            CardsProductsDataItemModel::class.java
        )
        CardIssuePresenter(product, null, null, null).apply {
            schedulerProvider = TestSchedulers
            prefs = testPrefs().apply { setUserInfo("C-77", "Valiev", "Ali", "Karimovich", 1, "ali") }
            applicationUseCase = ApplicationUseCaseImpl(
                bankApi(apiCalls, mapOf("issueCard" to """{"state":"success","data":{"offer_url":"https://127.0.0.1/offer","send_to":"+99890***0011","amount":50000}}""")),
                TestSchedulers
            )
            showTo(view)
            // Only the source and the branch vary between tests; every other argument is fixed.
            onOrderButtonClick(source(balance), branch, "word", null, null, null, null, false, "", "", "", false)
        }
    }

    @Test
    fun anIdentifiedUsersOrderIsQuotedAndTheTermsAreShown() {
        order(balance = 60000)

        val request = apiCalls.single().second[0] as CardIssueRequest
        // Product id, source card, branch code and balance all pass straight into the request.
        assertEquals(listOf("4", "card-5", "00444", 60000L), listOf(request.productId, request.from, request.branch, request.fromBalance))
        // The terms dialog receives the offer URL, the masked phone and the quoted amount as a
        // Long.
        assertEquals(listOf("https://127.0.0.1/offer", "+99890***0011", 50000L), viewCalls.single { it.first == "showTermsDialog" }.second)
    }

    @Test
    fun aQuoteAboveTheBalanceStopsTheOrderUnlessTheDesignIsTheUsersOwnImage() {
        // A balance of 40000 is below the 50000 quote. Both orders in this test append to the same
        // lists.
        order(balance = 40000)
        order(balance = 40000, userLoadedDesign = true)

        // The filter keeps only the outcome calls. The first order is expected to fail on balance,
        // and the second, with the user's own image, to reach the terms dialog anyway.
        assertEquals(listOf("showNotEnoughBalanceError", "showTermsDialog"), viewCalls.map { it.first }.filter { it.startsWith("showN") || it.startsWith("showT") })
        // The balance error carries the quoted 50000.
        assertEquals(listOf(50000L), viewCalls.first { it.first == "showNotEnoughBalanceError" }.second)
    }

    @Test
    fun aNewCardCannotBeOrderedWithoutABranch() {
        order(balance = 60000, branch = null)

        // The branch error must be the only view call, and no request is sent.
        assertEquals(listOf("showBranchNotSelectedError"), viewCalls.map { it.first })
        assertEquals(emptyList<Any>(), apiCalls)
    }
}
