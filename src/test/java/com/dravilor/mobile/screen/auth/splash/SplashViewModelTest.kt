/*
 * Drives the splash view model through animation-complete, logout-reason, deeplink and shortcut
 * events. It uses a real session manager built over a legacy token in test prefs and a network
 * tracker that reports the `network` field. Effects are collected into a list by a coroutine on
 * the unconfined dispatcher. That coroutine is started in `setUp` and cancelled in `tearDown`, and
 * tests compare the list and the view model state.
 */
package com.dravilor.mobile.screen.auth.splash

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.dravilor.mobile.api.NetworkStatus
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.di.module.ProviderModule
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.session.SessionManagerImpl
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.tokenstorage.TokenStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private val prefs = testPrefs()
    /**
     * Read through `getCurrentNetworkStatus` at each decision; the tracker's flow emits nothing.
     */
    private var network: NetworkStatus = NetworkStatus.Available
    private val effects = mutableListOf<SplashEffects>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var viewModel: SplashViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Starts each test with no token, so it begins as a new user.
        prefs.token = ""
        val sessions = SessionManagerImpl(
            recorder<TokenStorage>(mutableListOf()), ProviderModule().provideLegacyTokenProvider(prefs),
            SessionDataCleanerImpl(emptySet()), prefs
        )
        viewModel = SplashViewModel(sessions, prefs, IntentUtil(RuntimeEnvironment.getApplication()), object : NetworkStatusTracker {
            override val networkStatus = emptyFlow<NetworkStatus>()
            override fun getCurrentNetworkStatus() = network
            override fun finishTracking() = Unit
        })
        // Unconfined collection appends each effect as soon as it is emitted, with no waiting in
        // the tests.
        collector.launch { viewModel.effects.collect { effects += it } }
    }

    @After
    fun tearDown() {
        // Stops collection so the scope does not outlive the test.
        collector.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun afterTheAnimationASignedInUserGoesToFastLoginOrOfflineServicesAndANewOneToOnboarding() {
        viewModel.onEvent(SplashEvent.OnAnimationComplete(null))
        prefs.token = "legacy-token"
        viewModel.onEvent(SplashEvent.OnAnimationComplete(null))
        network = NetworkStatus.UnAvailable
        viewModel.onEvent(SplashEvent.OnAnimationComplete(null))

        // No token gives onboarding, a token gives fast login, and a token while offline gives
        // offline services.
        assertEquals(
            listOf(SplashEffects.StartOnboardingFeature, SplashEffects.OpenFastLoginScreen, SplashEffects.OpenOfflineServicesActivity),
            effects
        )
    }

    @Test
    fun aLogoutReasonIsShownBeforeMovingOnButNotForTheUsersOwnLogout() {
        // The user's own logout shows no dialog and moves on at once.
        viewModel.onEvent(SplashEvent.OnAnimationComplete(Intent().putExtra(SplashViewModel.LOGOUT_REASON_KEY, LogoutReason.USER_INITIATED as Parcelable)))
        viewModel.onEvent(SplashEvent.OnAnimationComplete(Intent().putExtra(SplashViewModel.LOGOUT_REASON_KEY, LogoutReason.SESSION_EXPIRED as Parcelable)))

        // An expired session shows the dialog with its reason and holds back the next effect.
        assertEquals(SplashState(true, LogoutReason.SESSION_EXPIRED), viewModel.state.value)
        assertEquals(listOf(SplashEffects.StartOnboardingFeature), effects)

        viewModel.onEvent(SplashEvent.OnCloseLogoutReasonDialog)
        assertEquals(SplashState(), viewModel.state.value)
        // Closing the dialog resets the state and emits the held-back effect.
        assertEquals(2, effects.size)
    }

    @Test
    fun aLoanDeeplinkOfASignedInUserOpensAfterThePin() {
        prefs.token = "legacy-token"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/kredity/offer"))

        viewModel.onEvent(SplashEvent.OnAnimationComplete(link))
        viewModel.onEvent(SplashEvent.PinUnLocked(link))

        // A signed-in user is first sent to the PIN.
        assertEquals(SplashEffects.OpenPinForResult, effects[0])
        val opened = (effects[1] as SplashEffects.OpenActivityByIntent).intent
        // Only after the PIN unlocks is the link opened, carrying picker_type 10.
        assertEquals(10, opened.getIntExtra("picker_type", 0))
    }

    @Test
    fun theExchangeShortcutMakesTheRatesTheStartScreen() {
        viewModel.onEvent(SplashEvent.OnProcessShortcut(Intent().setData(Uri.parse("exchangeShortcutId"))))

        assertEquals(Constants.EXCHANGE_RATES_FRAGMENT, prefs.getShortCut(Constants.START_FRAGMENT))
        // A shortcut only stores the start screen; it emits no effect.
        assertTrue(effects.isEmpty())
    }
}
