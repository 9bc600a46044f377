/*
 * Tests the two steps of AddingVehicleScreenVM. getData looks the vehicle up by tech passport and
 * gov number, and getCalculationInfoData then recalculates the policy with the vehicle's region
 * and type. Both client fakes append their request to `sent`, so the list shows the requests and
 * their order. The details client answers nothing, so any call to it throws. Both AppVariables
 * globals are saved when the test is built and restored in tearDown.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoDataModel
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails
import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddingVehicleScreenVMTest {

    /**
     * One list for both clients, so the assertion also checks that the lookup came before the
     * recalculation.
     */
    private val sent = mutableListOf<Any>()
    private val calculated = AppVariables.calculatedData
    private val body = AppVariables.calculateBody
    private val viewModel: AddingVehicleScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = AddingVehicleScreenVM(
            GetVehicleInfo(answering<VehicleInfoClient>("getVehicleInfo" to { args ->
                sent += args[0]!!
                // The found vehicle has region 14 and type 3, which must replace region 1 and type
                // 1 in calculateBody.
                VehicleInfoModel(VehicleInfoDataModel(govNumber = "01A123BC", regionId = 14, vehicleId = 900, vehicleTypeId = 3))
            })),
            GetCalculationInfo(answering<CalculationInfoClient>("calculatedInfo" to { args ->
                sent += args[0]!!
                // The first value, 210_000, differs from the preset 168_000, so the result shows
                // it came from this answer.
                CalculationInfoModel(CalculationInfoDataModel(210_000, 77))
            })),
            GetCalculationDetails(answering<CalculationDetailsClient>())
        )
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
        AppVariables.calculatedData = calculated
        AppVariables.calculateBody = body
    }

    @Test
    fun theTypedVehicleIsFoundAndThePolicyRecalculatedForItsRegionAndType() = runBlocking {
        AppVariables.calculatedData = CalculationInfoDataModel(168_000, 77)
        AppVariables.calculateBody = CalculationInfoRequest(accidentId = 10, discountId = 2, driverTypeId = 1, regionId = 1, termCatId = 1, termId = 20, vehicleTypeId = 1)
        // The states are shared while the screen watches them
        val watching = listOf(viewModel.state, viewModel.calculationState).map { launch(Dispatchers.Unconfined) { it.collect {} } }
        viewModel.techPassportSeries.value = "AAF"
        viewModel.techPassportNumber.value = "0123456"
        viewModel.vehicleGovNumber.value = "01A123BC"
        // The recalculation waits until the state holds the found vehicle, because the
        // recalculated request uses that vehicle's data.
        viewModel.getData()
        withTimeout(5_000) { viewModel.state.first { it.data != null } }
        viewModel.getCalculationInfoData()
        val result = withTimeout(5_000) { viewModel.calculationState.first { it.data != null } }
        watching.forEach { it.cancel() }

        // The preset body with regionId 1 changed to 14 and vehicleTypeId 1 changed to 3, plus the
        // calculatedData's 77 as the last value.
        val recalculated = CalculationInfoRequest(10, 2, 1, 14, 1, 20, 3, 77)
        // The lookup carries the gov number, the 77 from calculatedData, and the tech passport
        // number and series.
        assertEquals(listOf(VehicleInfoRequest("01A123BC", 77, "0123456", "AAF"), recalculated), sent)
        // The view model writes the recalculated request back into the global calculateBody.
        assertEquals(recalculated, AppVariables.calculateBody)
        // The amount comes from the recalculation's answer, not from the preset 168_000.
        assertEquals(210_000, result.data?.responseData?.amount)
    }
}
