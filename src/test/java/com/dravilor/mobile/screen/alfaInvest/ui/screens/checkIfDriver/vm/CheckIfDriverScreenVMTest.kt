/*
 * Tests which person the driver-check view model looks up. The person-info client records each
 * DriverInfoRequest into `sent` and then throws, so only the outgoing requests are examined. The
 * view model takes its inputs from the global AppVariables. The test therefore sets them before
 * each getPersonInfo call, and tearDown puts back the four values captured in `saved`.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoDataModel
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoDataModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo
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
class CheckIfDriverScreenVMTest {

    private val sent = mutableListOf<DriverInfoRequest>()
    /**
     * Snapshot taken at construction in this order; tearDown casts back by index, so the order
     * must match the four assignments there.
     */
    private val saved = listOf(AppVariables.calculatedData, AppVariables.userInfo, AppVariables.ownerOfVehicle, AppVariables.userIsOwner)
    private val viewModel: CheckIfDriverScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = CheckIfDriverScreenVM(GetUserInfo(answering<UserInfoClient>()), GetPersonInfo(answering<PersonInfoClient>("getPersonInfo" to { args ->
            sent += args[0] as DriverInfoRequest
            // Failing right after recording keeps the test about the request alone.
            throw IllegalStateException("Not found")
        })))
    }

    @After
    fun tearDown() {
        // Stops the view model's work before Main is reset and before the globals are restored.
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
        AppVariables.calculatedData = saved[0] as CalculationInfoDataModel?
        AppVariables.userInfo = saved[1] as UserInfoDataModel
        AppVariables.ownerOfVehicle = saved[2] as DriverInfoDataModel
        AppVariables.userIsOwner = saved[3] as Boolean
    }

    @Test
    fun theDriverIsLookedUpAsTheUserWhoOwnsTheVehicleOrElseAsItsOwnerByTheOwnersDocument() {
        // Its insuranceId 77 becomes the second field of both expected requests.
        AppVariables.calculatedData = CalculationInfoDataModel(168_000, 77)
        AppVariables.userInfo = UserInfoDataModel("7654321", "AB", "", "", "1985-01-02", "")
        AppVariables.ownerOfVehicle = AppVariables.ownerOfVehicle.let {
            it.copy(personalInfo = it.personalInfo.copy(document = "AA1234567", birthDate = "1990-05-23"))
        }
        // With userIsOwner true the request is built from userInfo, whose birth date, number and
        // series fill the first expected request.
        AppVariables.userIsOwner = true
        viewModel.getPersonInfo()
        // With false it is built from ownerOfVehicle instead: its document is split into the two
        // leading letters as series and the remaining digits as number, as the second expected
        // request shows.
        AppVariables.userIsOwner = false
        viewModel.getPersonInfo()

        // Both calls must reach the client even though each one fails; the last field is 0 in
        // both.
        assertEquals(
            listOf(DriverInfoRequest("1985-01-02", 77, "7654321", "AB", 0), DriverInfoRequest("1990-05-23", 77, "1234567", "AA", 0)),
            sent
        )
    }
}
