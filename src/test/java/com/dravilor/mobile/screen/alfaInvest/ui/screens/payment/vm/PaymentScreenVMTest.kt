/*
 * Tests what the payment view model sends when it buys the policy with a selected card, and that a
 * refused purchase becomes the error in createInsuranceState. The create-insurance client records
 * each request and then throws. The card-list use case is given no answers. AppVariables supplies
 * the start date and the calculation, and tearDown restores the calculation and clears the start
 * date.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentScreenVMTest {

    private val sent = mutableListOf<CreateInsuranceRequest>()
    /**
     * Captured at construction so tearDown can restore it after the test replaces it.
     */
    private val calculated = AppVariables.calculatedData
    private val viewModel: PaymentScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = PaymentScreenVM(
            GetCreateInsurance(answering<CreateInsuranceClient>("createInsurance" to { args ->
                sent += args[0] as CreateInsuranceRequest
                // This message is what the test expects to surface as the state's error.
                throw IllegalStateException("Card declined")
            })),
            answering<GetUserCardsUseCase>()
        )
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
        AppVariables.insuranceStartDate = ""
        AppVariables.calculatedData = calculated
    }

    @Test
    fun thePolicyIsBoughtWithTheChosenCardFromTheStartDateAndARefusalIsTheScreensError() = runBlocking {
        AppVariables.insuranceStartDate = "05.03.2025"
        AppVariables.calculatedData = CalculationInfoDataModel(168_000, 77)
        // Only the card's id is checked: 9L is expected back as the string cardId.
        viewModel.setSelectedCard(UserCard(
            9L, "8600123412341234", "2712", false, "Salary", UserCardPattern.values().first(), UserCardCurrency.UZS,
            false, true, UserCardVendor.UZCARD, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
            false, false, true, true, false, "", false
        ))
        // Subscribed through UNDISPATCHED before createInsurance runs, so the error state cannot
        // be missed.
        val refused = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.createInsuranceState.first { it.error != null } } }
        viewModel.createInsurance()

        // The client's exception must reach the state with its message intact.
        assertEquals("Card declined", refused.await().error?.message)
        val request = sent.single()
        // insuranceId comes from calculatedData as text. The start date is converted from the
        // day.month.year form stored in AppVariables into year-month-day order.
        assertEquals(listOf("9", "77", "2025-03-05"), listOf(request.cardId, request.insuranceId, request.startDate))
    }
}
