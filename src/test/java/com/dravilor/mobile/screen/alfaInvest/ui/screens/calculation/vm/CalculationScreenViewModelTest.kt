/*
 * Tests the calculation screen's view model against clients answered in memory. The details client
 * returns two items whose ids reveal which path `url` held at call time. The calculate client
 * records each request into `sent`. Each choice sets a bottom-sheet mode and then clicks an item.
 * `calculate` is expected to combine the four chosen ids with the first accident type and the
 * first term loaded by `getAllData`. Main is set to Unconfined in init so viewModelScope work runs
 * inline, and tearDown cancels that scope before restoring Main.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange
import iyb.alfainvest.insurance_app.core.utils.sheet.BottomSheetMode
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculationScreenViewModelTest {

    /**
     * Shared with the view model, and read by the details client when it is called, so each answer
     * follows whichever path the view model set just before asking.
     */
    private val url = UrlChange()
    /**
     * Every request passed to calculatedInfo, in call order; the first test expects exactly one.
     */
    private val sent = mutableListOf<CalculationInfoRequest>()
    private val viewModel: CalculationScreenViewModel

    // Each list answers with ids telling which path it was read from: accident types 10.., terms 20.., others 1..
    private fun item(id: Int) = CalculationDetailsDataModel(id, id, "", "", "item $id")

    init {
        // Set before the view model is built, so anything it launches in viewModelScope runs on
        // the calling thread at once.
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = CalculationScreenViewModel(
            url,
            GetCalculationDetails(answering<CalculationDetailsClient>("getCalculationInfo" to {
                // Accident types give ids 10 and 11, terms give 20 and 21, and any other path
                // gives 1 and 2. So in a request, 10 or 20 can only come from those two lists, and
                // 1 or 2 from a choice.
                val first = when (url.urlString) { "insurance/accident_types/" -> 10; "insurance/terms/" -> 20; else -> 1 }
                CalculationDetailsModel(listOf(item(first), item(first + 1)))
            })),
            GetCalculationInfo(answering<CalculationInfoClient>("calculatedInfo" to { args ->
                sent += args[0] as CalculationInfoRequest
                // Its insuranceId 77 is what the first test reads back from calculationState.
                CalculationInfoModel(CalculationInfoDataModel(168_000, 77))
            }))
        )
    }

    @After
    fun tearDown() {
        // Cancels the view model's scope and waits for its children, so no work outlives the test
        // while Main is still replaced; resetMain comes only after that.
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    /**
     * The mode must be set first, because onClickItem files the item under whatever modalMode
     * holds at that moment.
     */
    private fun choose(mode: BottomSheetMode, id: Int) {
        viewModel.modalMode.value = mode
        viewModel.onClickItem(item(id))
    }

    @Test
    fun thePolicyIsCalculatedFromTheFourChoicesWithTheFirstAccidentTypeAndTerm() = runBlocking {
        // The lists are shared while the screen watches them
        val watching = listOf(viewModel.stateAccidentTypes, viewModel.stateTerms, viewModel.calculationState)
            .map { state -> launch(Dispatchers.Unconfined) { state.collect {} } }
        // The two lists must be loaded before calculate, which takes the first item of each: ids
        // 10 and 20 in the expected request.
        viewModel.getAllData()
        choose(BottomSheetMode.VEHICLE_TYPES, 1)
        choose(BottomSheetMode.REGION, 2)
        choose(BottomSheetMode.DRIVERS_TYPES, 1)
        choose(BottomSheetMode.PRIVILEGES, 2)
        viewModel.calculate()

        // Suspends until a state carries data and skips any loading state before it; fails after
        // five seconds.
        val result = withTimeout(5_000) { viewModel.calculationState.first { it.data != null } }
        watching.forEach { it.cancel() }
        // The request must hold the first loaded accident type and term plus the four chosen ids,
        // and single fails if calculate sent zero requests or more than one.
        assertEquals(77, result.data?.responseData?.insuranceId)
        assertEquals(
            CalculationInfoRequest(accidentId = 10, discountId = 2, driverTypeId = 1, regionId = 2, termCatId = 1, termId = 20, vehicleTypeId = 1),
            sent.single()
        )
    }

    @Test
    fun theButtonWaitsForAllFourChoices() {
        choose(BottomSheetMode.VEHICLE_TYPES, 1)
        choose(BottomSheetMode.REGION, 2)
        choose(BottomSheetMode.DRIVERS_TYPES, 1)
        // With three of the four choices made, the button stays off even when the offer is
        // accepted.
        assertFalse(viewModel.checkButtonEnabled(offerAccepted = true))

        choose(BottomSheetMode.PRIVILEGES, 2)
        // Once privileges is chosen the button is on even with offerAccepted false, so in this
        // case the offer flag does not gate it.
        assertTrue(viewModel.checkButtonEnabled(offerAccepted = false))
    }
}
