/*
 * Tests the vehicle-list presenter over bankApi, which records each call in order and answers the
 * list, delete and edit endpoints with success JSON. setUp sets the schedulers and a
 * VehicleUseCaseImple with test preferences, then attaches the recording view. JUnit makes a new
 * test instance for each test, so both logs start empty. The tests check the progress calls around
 * the list, delete followed by reload, and the 0/1 flag sent when a vehicle is switched.
 */
package com.dravilor.mobile.screen.vehicle

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.screen.vehicle.model.DeleteVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.EditVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.GetVehiclesData
import com.dravilor.mobile.screen.vehicle.model.Vehicle
import com.dravilor.mobile.usecase.vehicle.VehicleUseCaseImple
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehiclesPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<VehiclesView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val presenter = VehiclesPresenter()

    @Before
    fun setUp() {
        val api = bankApi(
            apiCalls, mapOf(
                "getVehicles" to """{"state":"success","data":{"vehicles":[{"id":"v1","plate_num":"01A123BC"}]}}""",
                "vehicleDelete" to """{"state":"success"}""",
                "vehicleEdit" to """{"state":"success"}"""
            )
        )
        // The collaborators are set before attachView, so anything attaching triggers already uses
        // the stubs.
        presenter.schedulerProvider = TestSchedulers
        presenter.vehicleUseCase = VehicleUseCaseImple(api, TestSchedulers, testPrefs())
        presenter.attachView(view)
    }

    @Test
    fun theVehiclesAreShownBetweenProgressOnAndOff() {
        presenter.getVehicles()

        // Attaching alone produces no view call here, so all three calls come from getVehicles:
        // progress on, the list, then progress off.
        assertEquals(listOf("showToolbarProgress", "showVehicles", "showToolbarProgress"), viewCalls.map { it.first })
        // The JSON key "plate_num" must arrive as plateNum on the single vehicle.
        val shown = viewCalls[1].second[0] as GetVehiclesData
        assertEquals("01A123BC", shown.vehicles!!.single().plateNum)
        assertEquals(listOf(true), viewCalls[0].second)
        assertEquals(listOf(false), viewCalls[2].second)
    }

    @Test
    fun deletingAVehicleSendsItsIdReloadsTheListAndClosesTheDialog() {
        presenter.deleteVehicle(Vehicle(id = "v1"))

        // The id is sent first, then the list is fetched again with no arguments; the order is
        // part of the check.
        assertEquals(listOf("vehicleDelete" to listOf(DeleteVehicleRequest("v1")), "getVehicles" to emptyList()), apiCalls)
        assertEquals(1, viewCalls.count { it.first == "showVehicles" })
        // Skipping the dialog button's progress calls, the last call is the dismissal, so it comes
        // after the reload's showVehicles.
        assertEquals("dissmisDeleteVehicleDialog", viewCalls.last { it.first != "deleteDialogButtonProgress" }.first)
    }

    @Test
    fun switchingAVehicleOffSendsZeroAndOnSendsOne() {
        // false is sent as 0 and true as 1, in the order of the calls.
        presenter.editVehicle(Vehicle(id = "v1"), false)
        presenter.editVehicle(Vehicle(id = "v1"), true)

        assertEquals(
            listOf(EditVehicleRequest("v1", 0), EditVehicleRequest("v1", 1)),
            apiCalls.filter { it.first == "vehicleEdit" }.map { it.second[0] }
        )
    }
}
