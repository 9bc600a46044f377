/*
 * Checks the add-favorite presenter with a recording view and a payment use case over a fake bank
 * API whose addFavorites answers success JSON; apiCalls logs each API call. open builds the
 * presenter for payment "3301" with an optional autopayment object. It wires test schedulers and
 * the use case, then attaches the shared view. The tests cover a plain favorite, a goal's
 * autopayment, and a recreated screen that must not be asked to save again.
 */
package com.dravilor.mobile.screen.payment.addfavorite

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteRequest
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddFavoritePresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<AddFavoriteView>(calls) // Moxy holds attached views weakly

    private fun open(autopayment: Serializable?) = AddFavoritePresenter("add_favorite", autopayment, "3301", null).apply {
        schedulerProvider = TestSchedulers
        paymentUseCase = PaymentUseCaseImpl(bankApi(apiCalls, mapOf("addFavorites" to """{"state":"success"}""")), TestSchedulers)
        attachView(view)
    }

    /**
     * Fails unless exactly one addFavorites call was made; returns the request it sent.
     */
    private fun sent() = apiCalls.single { it.first == "addFavorites" }.second[0] as AddFavoriteRequest

    @Test
    fun aPaymentIsSavedAsAFavoriteLinkedToItsTransfer() {
        val presenter = open(null)
        presenter.onSaveButtonClick()
        presenter.saveFavorite(AddFavoriteRequest(title = "Gas bill", icon = "gas"))

        // The first view call after the save click is the validation request, made before anything
        // is sent.
        assertEquals(listOf("validateIconAndNameThenSaveFavorite"), calls.map { it.first }.take(1))
        // The typed title and icon go out with payment_id filled from the presenter's "3301".
        assertEquals(AddFavoriteRequest(payment_id = "3301", title = "Gas bill", icon = "gas"), sent())
        assertEquals(1, calls.count { it.first == "showSuccessDialog" })
    }

    @Test
    fun aGoalsAutopaymentPaysItsMonthlyShareIntoTheGoalsDeposit() {
        val goal = GoalDataItem(totalAmount = "1000000", durationInMonth = 12, icon = "car", title = "Car", depoId = "D1", depoMfo = "00450")
        val presenter = open(goal)
        presenter.saveFavorite(AddFavoriteRequest(title = "typed", receiver = "typed"))

        // 1_000_000 over 12 months is 83_333.33, which reaches the view as 83_333L with the
        // fraction cut off.
        assertEquals(listOf<Any?>(83_333L), calls.single { it.first == "setAutopayAmount" }.second)
        val request = sent()
        // For a goal the typed title and receiver are ignored. payment_id is "0", receiver and MFO
        // come from the goal's deposit, and icon and title come from the goal.
        assertEquals(listOf("0", "D1", "00450", "car", "Car"), listOf(request.payment_id, request.receiver, request.receiver_mfo, request.icon, request.title))
    }

    @Test
    fun aRecreatedScreenIsNotAskedToSaveAgain() {
        listOf(null, GoalDataItem()).forEach {
            // Each presenter is torn down and given a fresh view that logs into the same calls, so
            // any replayed command would show up twice.
            open(it).apply { onSaveButtonClick(); detachView(view); destroyView(view); attachView(recordingView(calls)) }
        }

        // "aveFavorite" matches both names. One entry each means the plain case asked for
        // validation, the goal case asked for saveFavorite, and neither fresh view was asked
        // again.
        assertEquals(listOf("validateIconAndNameThenSaveFavorite", "saveFavorite"), calls.map { it.first }.filter { "aveFavorite" in it })
    }
}
