package iyb.alfainvest.insurance_app.remote.calculationInfo.vm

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// In the sandbox: run first outside it, it left android.os.Build unusable for the Robolectric tests after it.
@RunWith(RobolectricTestRunner::class)
class CalculationVMTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private var calculation: () -> CalculationInfoModel = { CalculationInfoModel(CalculationInfoDataModel(150_000, 3)) }
    private var details: () -> CalculationDetailsModel = { CalculationDetailsModel(listOf(CalculationDetailsDataModel(1, 2, "01", "", "Tashkent"))) }
    private val vm = CalculationVM(
        GetCalculationDetails(object : CalculationDetailsClient {
            override suspend fun getCalculationInfo() = details()
        }),
        GetCalculationInfo(object : CalculationInfoClient {
            override suspend fun calculatedInfo(body: CalculationInfoRequest) = calculation()
        }),
        scope
    ).also { vm ->
        listOf(vm.stateCalculation, vm.stateRegions, vm.stateVehicleTypes).forEach { flow -> scope.launch { flow.collect {} } }
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun aCalculationShowsTheCostAndStopsLoading() {
        vm.resetInfoState()
        vm.calculate(CalculationInfoRequest(regionId = 1))
        assertEquals(150_000, vm.stateCalculation.value.data?.responseData?.amount)
        assertFalse(vm.stateCalculation.value.isLoading)
    }

    @Test
    fun aFailedCalculationKeepsTheLastCostNextToTheErrorAndAListErrorIsReportedFirst() {
        vm.calculate(CalculationInfoRequest())
        val failure = IllegalStateException("offline")
        calculation = { throw failure }
        vm.calculate(CalculationInfoRequest())
        assertEquals(150_000, vm.stateCalculation.value.data?.responseData?.amount)
        assertSame(failure, vm.getError())

        val listFailure = IllegalStateException("no types")
        details = { throw listFailure }
        vm.getCalculationInfoData(BottomSheetMode.VEHICLE_TYPES)
        assertSame(listFailure, vm.getError())
    }

    @Test
    fun detailsLandOnlyInTheListOfTheChosenSheet() {
        vm.resetDetailsState()
        vm.getCalculationInfoData(BottomSheetMode.REGION)
        assertEquals("Tashkent", vm.stateRegions.value.data?.responseData?.single()?.name)
        assertNull(vm.stateVehicleTypes.value.data)
    }
}
