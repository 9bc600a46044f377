/*
 * Tests AddingOwnerScreenVM's owner lookup. The client fake records the DriverInfoRequest and
 * returns a copy of the stored owner whose document is set. Main is Unconfined and is set before
 * the view model is built. The test keeps a collector on the state while the lookup runs, waits
 * for data, and then checks both the request that was sent and the owner the state holds. The
 * global AppVariables.calculatedData is saved when the test is built and restored in tearDown.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo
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
class AddingOwnerScreenVMTest {

    private val sent = mutableListOf<DriverInfoRequest>()
    private val calculated = AppVariables.calculatedData
    /**
     * A copy of the stored owner whose document is the typed series "AA" joined to the number
     * "1234567", so the returned data can be told apart by equality.
     */
    private val owner = AppVariables.ownerOfVehicle.let { it.copy(personalInfo = it.personalInfo.copy(document = "AA1234567")) }
    private val viewModel: AddingOwnerScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = AddingOwnerScreenVM(GetDriverInfo(answering<DriverInfoClient>("getDriverInfo" to { args ->
            sent += args[0] as DriverInfoRequest
            DriverInfoModel(owner)
        })))
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
        AppVariables.calculatedData = calculated
    }

    @Test
    fun theOwnerIsFoundByTheTypedPassportAndBirthDateForTheCalculatedPolicy() = runBlocking {
        AppVariables.calculatedData = CalculationInfoDataModel(168_000, 77)
        // Keeps a subscriber on the state while the lookup runs, so the result is emitted into it;
        // cancelled before the assertions.
        val watching = launch(Dispatchers.Unconfined) { viewModel.state.collect {} }
        viewModel.passportSeries.value = "AA"
        viewModel.passportNumber.value = "1234567"
        viewModel.dateOfBirth.value = "23051990"
        viewModel.getData()
        // Waits up to 5 seconds for the first state that holds data.
        val state = withTimeout(5_000) { viewModel.state.first { it.data != null } }
        watching.cancel()

        // The request carries the converted birth date "1990-05-23", the 77 from calculatedData,
        // and the passport number and series.
        assertEquals(DriverInfoRequest("1990-05-23", 77, "1234567", "AA", 0), sent.single())
        // The state holds exactly the owner that the fake returned.
        assertEquals(owner, state.data?.data)
    }
}
