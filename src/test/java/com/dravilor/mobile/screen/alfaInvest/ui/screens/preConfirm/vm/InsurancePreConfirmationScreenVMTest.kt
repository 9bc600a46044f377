/*
 * Tests the two-step SMS confirmation of the pre-confirmation view model. getPreConfirmData sends
 * a pre-confirmation for the chosen card and calculation. getConfirmData then sends the typed code
 * and fails. resetConfirmationData must clear both the error and the loading flag. Both clients
 * append their request to one list, so the test also checks the order of the two calls. The inputs
 * come from AppVariables, which tearDown restores from the values captured at construction.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationDataModel
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationModel
import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.confirmation.model.request.ConfirmationInfoRequest
import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo
import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request.PreConfirmationRequest
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsurancePreConfirmationScreenVMTest {

    /**
     * Holds both request types in call order, hence typed as Any.
     */
    private val sent = mutableListOf<Any>()
    private val calculated = AppVariables.calculatedData
    /**
     * Captured so tearDown can restore the chosen card.
     */
    private val card = AppVariables.chosenCard
    private val viewModel: InsurancePreConfirmationScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = InsurancePreConfirmationScreenVM(
            GetPreConfirmationInfo(answering<PreConfirmationInfoClient>("getPreConfirmation" to { args ->
                sent += args[0]!!
                // Answers with insuranceId 77 and a masked phone; the test reads neither back.
                PreConfirmationModel(PreConfirmationDataModel(77, "+99890***0011"))
            })),
            GetConfirmationInfo(answering<ConfirmationInfoClient>("getConfirmationInfo" to { args ->
                sent += args[0]!!
                // Rejects any code, so the confirmation step always ends in an error.
                throw IllegalStateException("Wrong code")
            }))
        )
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
        AppVariables.calculatedData = calculated
        AppVariables.chosenCard = card
    }

    @Test
    fun aWrongSmsCodeShowsItsErrorAndTheResetLetsTheUserTryAgain() = runBlocking {
        AppVariables.calculatedData = CalculationInfoDataModel(168_000, 77)
        // Only the id, 5, is checked; it is sent as the string cardId in both requests.
        AppVariables.chosenCard = UserCard(
            5, "8600123412341235", "2712", false, "Card 5", UserCardPattern.values().first(), UserCardCurrency.UZS,
            false, true, UserCardVendor.UZCARD, "", "", "", "", "", 1_000_000, 0, UserCardStatus.VALID,
            false, true, false, true, false, "", false
        )
        // The states are shared while the screen watches them
        val watching = listOf(viewModel.preConfirmState, viewModel.confirmState).map { launch(Dispatchers.Unconfined) { it.collect {} } }
        viewModel.getPreConfirmData()
        // getConfirmData reads the code from smsCode, so it must be set first.
        viewModel.smsCode.value = "000000"
        viewModel.getConfirmData()
        // Waits up to five seconds for the confirmation error to appear.
        withTimeout(5_000) { viewModel.confirmState.first { it.error != null } }

        // Both requests carry the card id and the insuranceId 77 from calculatedData; only the
        // second one carries the code.
        assertEquals(listOf(PreConfirmationRequest("5", 77), ConfirmationInfoRequest("5", "000000", 77)), sent)
        assertEquals("Wrong code", viewModel.getError()?.message)
        // The reset happens while the collectors still run. They are cancelled only afterwards,
        // and loading and error are then read from the view model directly.
        viewModel.resetConfirmationData()
        watching.forEach { it.cancel() }
        assertFalse(viewModel.isLoading.value)
        assertNull(viewModel.getError())
    }
}
