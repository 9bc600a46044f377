/*
 * Tests the main view model's startup events and its back handling. open builds the view model
 * with a real update use case over a scripted server answer, a recording LocalDataSource whose
 * isUserIdentified emits true, and fakes for everything else. It then collects eventsQueue into
 * events. settled waits for the expected number of events. Each test must call open, because
 * tearDown reads viewModel.
 */
package com.dravilor.mobile.screen.home

import androidx.lifecycle.viewModelScope
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdDataSource
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCaseImpl
import com.dravilor.mobile.domain.usecase.versions.AppUpdatesRemoteDataSource
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateData
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateStatus
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCaseImpl
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.sessionmanager.api.SessionManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The update check answers on a Dispatchers.IO thread; an Unconfined main runs what it resumes there and then
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * Copy-on-write because events arrive from Dispatchers.IO while the test thread polls.
     */
    private val events = CopyOnWriteArrayList<Event>()
    /**
     * Set only in open. A test that never calls open would make tearDown throw.
     */
    private lateinit var viewModel: MainViewModel

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    private fun open(serverVersion: String, status: AppUpdateStatus) {
        // Every LocalDataSource method other than isUserIdentified answers Unit.
        val local = recorder<LocalDataSource>(mutableListOf()) { method, _ ->
            if (method.name == "isUserIdentified") flowOf(true) else Unit
        }
        val app = RuntimeEnvironment.getApplication()
        viewModel = MainViewModel(
            GetAppUpdatesUseCaseImpl(answering<AppUpdatesRemoteDataSource>("getAppUpdates" to {
                AppUpdateData(serverVersion, status, null)
            }), local),
            SendAppsflyerIdUseCaseImpl(testPrefs(), answering<SendAppsflyerIdDataSource>("sendAppsflyerId" to { Unit })),
            AnalyticsManager(app), local, answering<AppsflyerLinkManager>(),
            answering<SessionManager>("isUserLoggedIn" to { false }), testPrefs()
        )
        // Collecting in the view model's own scope means tearDown's cancel also ends this
        // collection.
        viewModel.eventsQueue.collect(viewModel.viewModelScope) { events += it }
    }

    /** The events once [count] have come (or after 5 s), and a moment later for any that should not come. */
    private fun settled(count: Int): List<Event> {
        // 500 checks of 10 ms give the 5 s limit. Once count is reached, a further 100 ms pass
        // before the copy, so an unwanted extra event would be caught.
        repeat(500) { if (events.size >= count) return Thread.sleep(100).let { events.toList() }; Thread.sleep(10) }
        return events.toList()
    }

    @Test
    fun aRequiredNewerVersionAsksForTheUpdateOfAnIdentifiedUser() {
        // A required server version of 9.0.0 is expected to add the update message to the
        // notification request.
        open("9.0.0", AppUpdateStatus.REQUIRED)

        // Two independent jobs of the view model: their events come in either order.
        assertEquals(
            listOf(MainScreenEvents.RequestNotificationPermission, MainScreenEvents.ShowUpdateRequiredMessage).map { it.toString() }.sorted(),
            settled(2).map { it.toString() }.sorted()
        )
        assertEquals(UserIdentificationState.Loaded(true), viewModel.userIdentificationState.value)
    }

    @Test
    fun theInstalledVersionNeedsNoUpdateWhateverTheServerSays() {
        // With 2.1.2 as the installed version, even REQUIRED produces no update message.
        // settled(2) waits the full 5 s and returns the single event.
        open("2.1.2", AppUpdateStatus.REQUIRED)

        assertEquals(listOf(MainScreenEvents.RequestNotificationPermission), settled(2))
    }

    @Test
    fun backClosesOnlyWhenPressedTwice() {
        open("2.1.2", AppUpdateStatus.NO_NEED)
        viewModel.onBackPressed()
        viewModel.onBackPressed()

        // drop(1) removes the startup permission request, leaving the toast on the first press and
        // closing on the second.
        assertEquals(
            listOf(MainScreenEvents.ShowClickOnceMoreToExitToast, MainScreenEvents.CloseScreen), settled(3).drop(1)
        )
    }
}
