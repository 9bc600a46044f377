/*
 * Covers the active sessions presenter over a bankApi. The session list is answered with two empty
 * devices and a max count of 3, and ending one session is answered with success. setUp builds the
 * use case and attaches a recorder for each test, and TestSchedulers let each call complete before
 * the assertions.
 */
package com.dravilor.mobile.screen.sessions

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.screen.sessions.model.ActiveSessionData
import com.dravilor.mobile.screen.sessions.model.TerminateRequest
import com.dravilor.mobile.usecase.main.MainUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActiveSessionPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val presenter = ActiveSessionPresenter()

    @Before
    fun setUp() {
        val api = bankApi(
            apiCalls, mapOf(
                "getActiveSessions" to """{"state":"success","data":{"devices":[{},{}],"max_count":3}}""",
                "terminateOneSession" to """{"state":"success"}"""
            )
        )
        presenter.schedulerProvider = TestSchedulers
        presenter.mainUseCase = MainUseCaseImpl(api, TestSchedulers, testPrefs())
        presenter.attachView(recorder<ActiveSessionView>(viewCalls))
    }

    @Test
    fun theSessionListIsShownAndTheTerminateDialogClosed() {
        presenter.loadSessionList()

        val shown = viewCalls.single { it.first == "userActiveSessions" }.second[0] as ActiveSessionData
        assertEquals(2, shown.devices?.size)
        assertEquals(3, shown.maxCount)
        // Progress calls are skipped, so the last meaningful view call must be closing the
        // terminate dialog.
        assertEquals("dismissTerminateDialog", viewCalls.last { it.first != "showToolbarProgress" }.first)
    }

    @Test
    fun endingOneSessionSendsItsIdAndReportsItEnded() {
        presenter.terminateSelectedSession("s-7")

        // The id is wrapped in TerminateRequest and sent as the only API call.
        assertEquals(listOf("terminateOneSession" to listOf(TerminateRequest("s-7"))), apiCalls)
        // Ending a single session is still reported through terminatedAllSessions.
        assertEquals(1, viewCalls.count { it.first == "terminatedAllSessions" })
    }
}
