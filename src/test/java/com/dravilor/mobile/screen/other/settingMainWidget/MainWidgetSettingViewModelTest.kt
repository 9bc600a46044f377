/*
 * Checks the main-screen widget settings view model end to end over the real config and
 * user-config use cases, with only the database, service, DAO and locale manager replaced by
 * recorders. The widget database answers reads with the four `stored` configs and logs each call
 * into `dbCalls`, which the save test reads back. setUp runs in a fixed order: first the main
 * dispatcher, then the view model, then the event collector, then a wait for the first non-empty
 * active list. Each test therefore starts from loaded state.
 */
package com.dravilor.mobile.screen.other.settingMainWidget

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.api.coroutine.service.UserConfigService
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCaseImpl
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl
import com.dravilor.mobile.util.ResUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainWidgetSettingViewModelTest {

    /**
     * The four configs cover each case the tests check. CARD and MY_HOME are enabled but stored
     * out of list order, at 1 and 0. FAVORITE is disabled at position -1. HISTORY_WIDGET has its
     * last flag true, and the first test shows it ends up in neither list.
     */
    private val stored = listOf(
        MainScreenWidgetConfigModel("CARD_WIDGET", 1, true, false), MainScreenWidgetConfigModel("MY_HOME_WIDGET", 0, true, false),
        MainScreenWidgetConfigModel("FAVORITE_WIDGET", -1, false, false), MainScreenWidgetConfigModel("HISTORY_WIDGET", 2, true, true)
    )
    /**
     * Each entry is a method name with its arguments; only the saveMainScreenWidgetSettings
     * entries are asserted.
     */
    private val dbCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val events = mutableListOf<Event>()
    /**
     * Unconfined, so the event collector runs inside emit on the caller's thread and `events` is
     * filled without an extra wait; tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var viewModel: MainWidgetSettingViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The same recorder goes to both use cases, so a save through the user-config use case
        // lands in the same `dbCalls` the config read uses.
        val db = recorder<MainScreenWidgetSettingsDbDataSource>(dbCalls) { _, _ -> stored }
        val context = RuntimeEnvironment.getApplication()
        viewModel = MainWidgetSettingViewModel(
            GetMainScreenConfigsUseCaseImpl(db, HomeDefaultListGenerator()),
            UserConfigUseCaseImpl(
                recorder<UserConfigService>(mutableListOf()), UserConfigLocalDataSourceImpl(recorder<UserConfigDao>(mutableListOf())),
                recorder<BankingServiceSettingsDbDataSource>(mutableListOf()), db
            ),
            ResUtil(context, recorder<IpakLocaleManager>(mutableListOf()) { _, args -> args[0] })
        )
        viewModel.eventsQueue.collect(scope) { events += it }
        // Fails after 5 s instead of hanging if the initial load never produces an active widget.
        runBlocking { withTimeout(5_000) { viewModel.activeServices.first { it.isNotEmpty() } } }
    }

    @After
    fun tearDown() {
        scope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Key and position pairs keep the order asserts short; position is checked because the view
     * model renumbers it on every change.
     */
    private fun active() = viewModel.activeServices.value.map { it.key to it.position }

    @Test
    fun activeWidgetsAreListedInOrderAndWidgetsTheBankTurnedOffAreLeftOut() {
        assertEquals(false, viewModel.isLoading.value)
        // Titles come back ordered by stored position, MY_HOME at 0 before CARD at 1, not by list
        // order.
        assertEquals(listOf("My home", "My cards"), viewModel.activeServices.value.map { it.title })
        assertEquals(listOf("FAVORITE_WIDGET"), viewModel.disabledServices.value.map { it.key })
    }

    @Test
    fun anEnabledWidgetGoesLastAndADisabledOneLeavesTheOrderWithPositionMinusOne() {
        // Enabling the only disabled widget appends it: with two active items it gets position 2.
        viewModel.updateService(viewModel.disabledServices.value.single())
        assertEquals(listOf("MY_HOME_WIDGET" to 0, "CARD_WIDGET" to 1, "FAVORITE_WIDGET" to 2), active())

        // Disabling the first active item shifts the rest up by one (CARD 1 to 0, FAVORITE 2 to 1)
        // and moves it to the disabled list with position -1.
        viewModel.updateService(viewModel.activeServices.value.first())
        assertEquals(listOf("CARD_WIDGET" to 0, "FAVORITE_WIDGET" to 1), active())
        assertEquals(listOf("MY_HOME_WIDGET" to -1), viewModel.disabledServices.value.map { it.key to it.position })
    }

    @Test
    fun aDraggedWidgetKeepsItsPlaceAndTheSavedOrderIsStored() = runBlocking {
        // Moving index 0 to 1 swaps the two active widgets, so CARD becomes 0 and MY_HOME becomes
        // 1.
        viewModel.changeItemPosition(0, 1)
        viewModel.saveWidgetConfigService()
        // The save completes asynchronously; polling `events` every 10 ms is how the test knows
        // the save has reached the database.
        withTimeout(5_000) { while (events.isEmpty()) delay(10) }

        assertEquals(listOf("CARD_WIDGET" to 0, "MY_HOME_WIDGET" to 1), active())
        // The stored list holds the active widgets with their new positions plus the disabled one
        // at -1; HISTORY_WIDGET is not written back.
        assertEquals(
            listOf(
                MainScreenWidgetConfigModel("CARD_WIDGET", 0, true, false), MainScreenWidgetConfigModel("MY_HOME_WIDGET", 1, true, false),
                MainScreenWidgetConfigModel("FAVORITE_WIDGET", -1, false, false)
            ),
            dbCalls.last { it.first == "saveMainScreenWidgetSettings" }.second[0]
        )
        assertEquals(listOf<Event>(MainWidgetSettingEvent.SettingSavedEvent), events)
    }
}
