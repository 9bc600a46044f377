/*
 * Exercises OtherViewModel with test preferences and a LocalDataSource whose setUpdateMainScreen
 * and setLanguage handlers record their first argument in stored. A cache-clearing use case
 * records "cacheCleared", and an offer use case emits whatever Result offer holds when it is
 * called. The main dispatcher is an UnconfinedTestDispatcher during each test and is reset
 * afterwards. Tests either start collecting sideEffectFlow on Dispatchers.Unconfined before
 * sending an event, so no emission is missed, or wait on state with a 5-second timeout.
 */
package com.dravilor.other.impl.ui

import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.mobile.domain.usecase.info.offer.NoOfferLinkException
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.other.impl.domain.usecase.ClearCacheUseCase
import com.dravilor.other.impl.ui.components.OtherMenuComponents
import com.dravilor.other.impl.ui.components.OtherMenuItems
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class OtherViewModelTest {

    /**
     * Shared by the view model and the assertions, so a value written by one is read by the other.
     */
    private val prefs by lazy { testPrefs() }
    /**
     * Name and value pairs from the data source and the cache use case, in call order.
     */
    private val stored = mutableListOf<Pair<String, Any?>>()
    /**
     * Read each time the offer use case runs, so a test can change the outcome between two clicks.
     */
    private var offer: Result<String> = Result.success("https://offer")

    /**
     * Created on first use inside a test, which is after setUp has replaced the main dispatcher.
     */
    private val viewModel by lazy {
        OtherViewModel(
            object : IpakLocaleManager {
                override val locale: Locale = Locale("ru")
                override fun setLocale(context: android.content.Context, language: AppLanguage) = context
                override fun getContextForCurrentLocale(context: android.content.Context) = context
            },
            AnalyticsManager(RuntimeEnvironment.getApplication()),
            answering<LocalDataSource>(
                "setUpdateMainScreen" to { args -> stored += "updateMainScreen" to args[0] },
                "setLanguage" to { args -> stored += "language" to args[0] },
            ),
            prefs,
            object : ClearCacheUseCase {
                override suspend fun execute(param: Unit) { stored += "cacheCleared" to null }
            },
            object : GetOfferByCodeUseCase {
                // flowOf(offer) reads the property when execute is called, not when this object is
                // made.
                override fun execute(param: OfferCode): Flow<Result<String>> = flowOf(offer)
            },
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theGyroscopeItemFlipsTheStoredSettingAndItsSwitch() = runBlocking {
        // Starting from false, one toggle must give true in prefs, in the switch and in the
        // effect.
        prefs.isGyroscopeEnabled = false
        val effects = mutableListOf<OtherSideEffect>()
        // Launched unconfined so the collector is subscribed before onEvent. It is cancelled only
        // after the effect has landed in effects.
        val job = launch(Dispatchers.Unconfined) { viewModel.sideEffectFlow.collect { effects += it } }

        viewModel.onEvent(OtherUiEvent.OnActionButton(OtherMenuItems.GyroscopeSwitcher))
        job.cancel()

        assertTrue(prefs.isGyroscopeEnabled)
        // single() also requires the menu to hold exactly one switcher component.
        val switch = viewModel.state.value.components.filterIsInstance<OtherMenuComponents.ButtonWithSwitcher>().single()
        assertTrue(switch.checked)
        assertEquals(listOf(OtherSideEffect.ToggleBalanceHiderSensorState(isEnabled = true)), effects)
    }

    @Test
    fun clearingTheCacheHidesTheDialogAndGoesHomeWithTheMainScreenToRefresh() = runBlocking {
        // The collector starts before any event, so the first effect emitted must be
        // NavigateToHomeScreen. Any other first effect fails inside this job.
        val effect = launch(Dispatchers.Unconfined) {
            assertEquals(OtherSideEffect.NavigateToHomeScreen, viewModel.sideEffectFlow.first())
        }
        // The dialog is shown first so the test can check that ClearCache hides it.
        viewModel.onEvent(OtherUiEvent.ChangeClearCacheDialogState(isVisible = true))

        viewModel.onEvent(OtherUiEvent.ClearCache)
        // Waits at most 5 s for the navigation effect before storage and state are checked.
        withTimeout(5_000) { effect.join() }

        // The cache is cleared before the main screen is flagged for refresh with true.
        assertEquals(listOf("cacheCleared" to null, "updateMainScreen" to true), stored)
        assertEquals(false, viewModel.state.value.isClearCacheDialogVisible)
    }

    @Test
    fun aMissingOfferLinkShowsTheNoOfferDialogAndOtherFailuresGoOutAsErrors() = runBlocking {
        // A NoOfferLinkException is turned into state, the no-offer dialog flag, rather than into
        // an effect.
        offer = Result.failure(NoOfferLinkException())
        viewModel.onEvent(OtherUiEvent.OnActionButton(OtherMenuItems.PublicOffer))
        withTimeout(5_000) { viewModel.state.first { it.isNoOfferDialogVisible } }

        // Any other failure, here an IOException, goes out as OnError carrying the same throwable,
        // which the message check identifies.
        offer = Result.failure(IOException("down"))
        // The async runs unconfined, so it is already waiting on the flow when the second click is
        // sent.
        val effect = async(Dispatchers.Unconfined) { viewModel.sideEffectFlow.first() }
        viewModel.onEvent(OtherUiEvent.OnActionButton(OtherMenuItems.PublicOffer))
        assertEquals("down", (withTimeout(5_000) { effect.await() } as OtherSideEffect.OnError).throwable.message)
    }
}
