/*
 * Tests the application presenter with a real use case over `bankApi`. The stub answers
 * confirmInternationalTransfer with a success state and runs on TestSchedulers. A recording view
 * logs each call as a name with its arguments, and both logs are compared in order.
 */
package com.dravilor.mobile.screen.other.application

import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.other.application.model.internationaltransfer.ConfirmInternationalTransferRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.application.ApplicationUseCaseImpl
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Schedulers and use case are set before attachView, so they are in place when the view
     * attaches.
     */
    private val presenter = ApplicationPresenter().apply {
        schedulerProvider = TestSchedulers
        applicationUseCase = ApplicationUseCaseImpl(
            bankApi(apiCalls, mapOf("confirmInternationalTransfer" to """{"state":"success"}""")), TestSchedulers
        )
        attachView(recorder<ApplicationView>(viewCalls))
    }

    /**
     * Only id and state are parsed; id "a-4" is what the confirmation request must carry.
     */
    private fun application(state: String) =
        Gson().fromJson("""{"id":"a-4","state":"$state"}""", UserApplicationsDataModel::class.java)

    @Test
    fun anApplicationAwaitingConfirmationOpensTheConfirmDialogAndOthersTheirDetails() {
        val waiting = application("need_confirm")
        val done = application("accepted")

        presenter.onApplicationItemClick(waiting)
        presenter.onApplicationItemClick(done)

        // "need_confirm" opens the confirm dialog, and any other state here opens details.
        assertEquals(listOf("showConfirmDialog" to listOf(waiting), "showApplicationDetailsDialog" to listOf(done)), viewCalls)
    }

    @Test
    fun aConfirmedTransferSendsTheCodeForThatApplicationAndShowsSuccess() {
        presenter.confirmInternationalTransfer(application("need_confirm"), "123456")

        // The request carries the code first, then the application id.
        assertEquals(listOf("confirmInternationalTransfer" to listOf(ConfirmInternationalTransferRequest("123456", "a-4"))), apiCalls)
        // The button is set in progress before the call and reset after the success dialog.
        assertEquals(
            listOf("setConfirmDialogButtonInProgress" to listOf(true), "showSuccessDialog" to emptyList(),
                "setConfirmDialogButtonInProgress" to listOf(false)),
            viewCalls
        )
    }
}
