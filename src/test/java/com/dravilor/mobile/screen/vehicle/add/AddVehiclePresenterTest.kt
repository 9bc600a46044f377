/*
 * Tests adding and confirming a vehicle. It covers the plate, series and number checks, the add
 * request with the chosen card, the code dialog opened from the answer, and the confirm call.
 * bankApi logs each request and answers add with id 77 and two masked phones, and confirm with
 * success. The card source carries id "card-5" and "00444", and the presenter passes both through
 * to the request and the dialog. errorsFor clears the view log and returns only the error calls
 * from one attempt.
 */
package com.dravilor.mobile.screen.vehicle.add

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.screen.vehicle.model.AddVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.ConfirmVehicleRequest
import com.dravilor.mobile.usecase.vehicle.VehicleUseCaseImple
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddVehiclePresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<AddVehicleView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val presenter = AddVehiclePresenter()
    private val card = PreTransferSourceParams(
        "card-5", "8600****1234", "", 0, "00444", true, false, false, false, false, 0, "UZS", false, true, false
    )

    @Before
    fun setUp() {
        val api = bankApi(
            apiCalls, mapOf(
                "addVehicle" to """{"state":"success","data":{"id":77,"phone":"+99890***0011","linked_phone":"+99893***2233"}}""",
                "vehicleConfirm" to """{"state":"success"}"""
            )
        )
        presenter.schedulerProvider = TestSchedulers
        presenter.vehicleUseCase = VehicleUseCaseImple(api, TestSchedulers, testPrefs())
        presenter.attachView(view)
    }

    /**
     * Only view calls whose names end in "Error" are returned, so progress or other calls made
     * during the attempt do not affect the result.
     */
    private fun errorsFor(plate: String, series: String, number: String): List<String> {
        viewCalls.clear()
        presenter.addVehicle("Car", plate, series, number, card)
        return viewCalls.map { it.first }.filter { it.endsWith("Error") }
    }

    @Test
    fun aVehicleIsSentWithTheChosenCardAndTheCodeDialogOpens() {
        presenter.addVehicle("Car", "01A123BC", "AAF", "0123456", card)

        // The request carries the four field values plus the card's id and its "00444" value.
        assertEquals(AddVehicleRequest("Car", "01A123BC", "AAF", "0123456", "card-5", "00444"), apiCalls.single().second[0])
        // The dialog gets the returned id and both phones, then the same card id and value, which
        // confirmVehicle later takes back.
        assertEquals(
            listOf(77, "+99890***0011", "+99893***2233", "card-5", "00444"),
            viewCalls.single { it.first == "showConfirmCodeDialog" }.second
        )
    }

    @Test
    fun eachFieldRefusesForeignCharactersAndOnlyTheFirstFaultIsShown() {
        // "01 A123" fails the plate, and only that error shows even though "A1" and "x" are also
        // bad. The next row shows only the number error despite "A1", so the number is checked
        // before the series. "AA1" alone then fails the series.
        assertEquals(listOf("showPlateNumError"), errorsFor("01 A123", "A1", "x"))
        assertEquals(listOf("showPassNumError"), errorsFor("01A123BC", "A1", "01234x"))
        assertEquals(listOf("showTechPassSerError"), errorsFor("01A123BC", "AA1", "0123456"))
        // None of the three rows reached the server.
        assertEquals(emptyList<Any>(), apiCalls)
    }

    @Test
    fun noCardMeansNoRequestAndAnEmptyTitleStopsARenewal() {
        presenter.addVehicle("Car", "01A123BC", "AAF", "0123456", null)
        presenter.reactivateVehicle("v1", "", card)

        assertEquals(emptyList<Any>(), apiCalls)
        // A null card sends nothing and shows nothing; the empty renewal title gives exactly one
        // showEmptyTitle.
        assertEquals(listOf("showEmptyTitle"), viewCalls.map { it.first })
    }

    @Test
    fun theCodeIsConfirmedWithTheSameCardAndTheScreenFinishes() {
        presenter.confirmVehicle(77, "123456", "card-5", "00444")

        // The confirm request carries exactly the four arguments given.
        assertEquals(ConfirmVehicleRequest(77, "123456", "card-5", "00444"), apiCalls.single().second[0])
        assertEquals(1, viewCalls.count { it.first == "finishWithSuccess" })
    }
}
