/*
 * Builds SettingBankingServiceViewModel over the real banking-service and user-config use cases,
 * backed by recorded data sources. The remote list is the current answer (A, B, C), the local
 * settings hold B switched off at position -1, and the server accepts any config. open() builds
 * the model, collects its events, and waits up to 5 seconds for either active services or an
 * event. Both the settings source and the server log into the same calls list, so the local save
 * and the server save can be compared side by side.
 */
package com.dravilor.mobile.screen.other.settingBankingService

import com.dravilor.mobile.data.api.coroutine.service.UserConfigService
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.data.remote.config.data.response.UserConfigResponse
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCaseImpl
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceDataModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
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
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingBankingServiceViewModelTest {

    /**
     * The code fills both of the first two string fields.
     */
    private fun service(code: String) = BankServiceItemModel(0, code, code, IconResourceModel(), "", false, 0, 0)

    /**
     * This is a var, and the remote recorder reads it at call time, so a test can swap in a
     * refusal before open().
     */
    private var answer = BankServiceModel(BankServiceDataModel(0, listOf(service("A"), service("B"), service("C")))).apply { stateItem = "success" }
    /**
     * Copy-on-write lists let the test read them while coroutines on other threads may still
     * append.
     */
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    private val events = CopyOnWriteArrayList<Event>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var viewModel: SettingBankingServiceViewModel

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        scope.cancel()
        Dispatchers.resetMain()
    }

    private fun open() = runBlocking {
        val settings = recorder<BankingServiceSettingsDbDataSource>(calls) { _, _ ->
            flowOf(listOf(BankingServiceSettingsModel("B", -1, false)))
        }
        // The server answers every call, including setUserConfig, with success.
        val server = recorder<UserConfigService>(calls) { _, _ -> Response.success(UserConfigResponse().apply { state = "success" }) }
        viewModel = SettingBankingServiceViewModel(
            GetBankingServiceUseCaseImpl(recorder<UtilityRemoteDataSource>(mutableListOf()) { _, _ -> answer }, settings),
            UserConfigUseCaseImpl(
                server, UserConfigLocalDataSourceImpl(recorder<UserConfigDao>(mutableListOf())), settings,
                recorder<MainScreenWidgetSettingsDbDataSource>(mutableListOf())
            )
        )
        viewModel.eventsQueue.collect(scope) { events += it }
        // Waits until services or an event appear; this throws if neither shows up within 5
        // seconds.
        withTimeout(5_000) { while (viewModel.activeServices.value.isEmpty() && events.isEmpty()) delay(10) }
    }

    private fun waitForEvent() = runBlocking { withTimeout(5_000) { while (events.isEmpty()) delay(10) } }

    @Test
    fun servicesTurnedOffStayOutOfTheActiveOnes() {
        open()

        // The stored settings are used here only to leave B out; A and C are numbered 0 and 1 with
        // no gap.
        assertEquals(listOf("A" to 0, "C" to 1), viewModel.activeServices.value.map { it.code to it.position })
        assertEquals(listOf("B"), viewModel.disabledServices.value.map { it.code })
    }

    @Test
    fun aTurnedOnServiceGoesLastAndTheSettingsAreSavedHereAndOnTheServer() {
        open()
        // The only disabled service is B, and it is switched back on.
        viewModel.updateService(viewModel.disabledServices.value.single())
        viewModel.saveBankingService()
        waitForEvent()

        val saved = calls.single { it.first == "saveBankingSettings" }.second[0]
        assertEquals(
            listOf(BankingServiceSettingsModel("A", 0, true), BankingServiceSettingsModel("C", 1, true), BankingServiceSettingsModel("B", 2, true)),
            saved
        )
        // The server is written once per save.
        assertEquals(1, calls.count { it.first == "setUserConfig" })
        // The only event is SettingSavedEvent.
        assertEquals(listOf<Event>(BankingServiceSettingEvents.SettingSavedEvent), events)
    }

    @Test
    fun aRefusedServiceListIsReportedAsAnError() {
        // A state of "error" with an empty list leaves no services, so open() returns only once an
        // event arrives.
        answer = BankServiceModel(BankServiceDataModel(0, emptyList())).apply { stateItem = "error"; errorTextItem = "Try later" }
        open()
        waitForEvent()

        // The error event carries the server's errorTextItem as its message.
        assertEquals("Try later", (events.single() as BankingServiceSettingEvents.HandleErrorEvent).error.message)
    }
}
