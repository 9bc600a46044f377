/*
 * Tests how AddingDriverScreenVM builds its person lookup. The client fake records each
 * DriverInfoRequest and then throws, so only the request matters. Main is Unconfined and is set
 * before the view model is built, so the lookup runs on the test thread and is recorded by the
 * time getPersonalInfo returns. The global AppVariables.calculatedData is saved when the test is
 * built and restored in tearDown.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddingDriverScreenVMTest {

    private val sent = mutableListOf<DriverInfoRequest>()
    private val calculated = AppVariables.calculatedData
    private val viewModel: AddingDriverScreenVM

    init {
        // Set before the view model exists, so its Main work runs inline from the start.
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = AddingDriverScreenVM(GetPersonInfo(answering<PersonInfoClient>("getPersonInfo" to { args ->
            sent += args[0] as DriverInfoRequest
            // The throw spares the test a response; the view model's handling of the error is not
            // checked.
            throw IllegalStateException("Not found")
        })))
    }

    @After
    fun tearDown() {
        // Waits for the view model's coroutines to finish cancelling before Main is reset.
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
        AppVariables.calculatedData = calculated
    }

    @Test
    fun aDriverIsLookedUpByPassportAndTheTypedBirthDateForTheCalculatedPolicy() {
        AppVariables.calculatedData = CalculationInfoDataModel(168_000, 77)
        viewModel.passportSeries.value = "AA"
        viewModel.passportNumber.value = "1234567"
        // Typed day, month and year "23051990" must reach the request as "1990-05-23".
        viewModel.dateOfBirth.value = "23051990"
        viewModel.getPersonalInfo()

        // Exactly one lookup, carrying the converted date, the 77 from calculatedData, and the
        // passport number and series.
        assertEquals(DriverInfoRequest("1990-05-23", 77, "1234567", "AA", 0), sent.single())
    }
}
