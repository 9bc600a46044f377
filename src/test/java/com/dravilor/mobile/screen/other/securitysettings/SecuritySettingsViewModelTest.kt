/*
 * Builds the security-settings view model with a real ResUtil on a fixed ru locale, a
 * FingerprintUtil, and a PinStorageImpl over "pin" shared preferences. Its side effects are
 * collected into effects on an unconfined scope as soon as it is built. The tests drive it through
 * onFirstCreated, the click listeners of the state's items, and the biometric toggle on the last
 * item. They then compare the effects emitted and what the pin storage holds. The collector is
 * cancelled before the main dispatcher is reset.
 */
package com.dravilor.mobile.screen.other.securitysettings

import android.content.Context
import android.hardware.biometrics.BiometricManager
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil
import com.dravilor.pin_storage.PinStorageImpl
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The storage is shared across a test, so the value the view model writes can be read back at
     * the end.
     */
    private val pinStorage = PinStorageImpl(app.getSharedPreferences("pin", Context.MODE_PRIVATE))
    private val effects = mutableListOf<SecuritySettingsSideEffect>()
    /**
     * With Unconfined, collection starts inside launch, so every effect is appended as it is
     * emitted.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        collector.cancel()
        Dispatchers.resetMain()
    }

    private fun viewModel(enrolled: Boolean): SecuritySettingsViewModel {
        // Sets what the platform BiometricManager reports for whether biometrics can authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(enrolled)
        // The stub locale manager keeps ru and returns every context unchanged.
        val resUtil = ResUtil(app, object : IpakLocaleManager {
            override val locale: Locale = Locale("ru")
            override fun setLocale(context: Context, language: AppLanguage) = context
            override fun getContextForCurrentLocale(context: Context) = context
        })
        // This is the androidx BiometricManager, a different class from the platform one shadowed
        // above.
        val fingerprints = FingerprintUtil(resUtil, app, androidx.biometric.BiometricManager.from(app))
        return SecuritySettingsViewModel(resUtil, fingerprints, pinStorage).also { vm ->
            collector.launch { vm.sideEffectFlow.collect { effects += it } }
        }
    }

    @Test
    fun theRowsOpenSessionsPinAndContactsAndThePinIsAskedOnceOnOpening() {
        val viewModel = viewModel(enrolled = false)
        // Calling it twice must still ask for the pin only once.
        viewModel.onFirstCreated()
        viewModel.onFirstCreated()
        // Every item's listener is clicked with a null view, and their effects must follow the
        // item order.
        viewModel.state.value.securitySettingsItems.forEach { it.onClickListener?.onClick(null) }

        assertEquals(
            listOf(
                SecuritySettingsSideEffect.OpenPinCode, SecuritySettingsSideEffect.OpenActiveSessions,
                SecuritySettingsSideEffect.OpenPinCodeEdit, SecuritySettingsSideEffect.OpenSetEmailPhone
            ),
            effects
        )
    }

    @Test
    fun biometricsAreTurnedOnOnlyAfterAConfirmedPromptAndOffAtOnce() {
        val viewModel = viewModel(enrolled = true)
        // The toggle is read from the current state each time, because each change replaces the
        // state.
        fun toggle() = viewModel.state.value.securitySettingsItems.last().toggle!!

        // Switching on only asks for confirmation; the toggle stays off until the prompt succeeds.
        toggle().clickListener!!(true)
        assertTrue(effects.single() is SecuritySettingsSideEffect.ShowBiometricConfirmation)
        assertEquals(false, toggle().state)

        // A confirmed prompt is what turns the toggle on.
        viewModel.onSuccessBiometricConfirmation()
        assertEquals(true, toggle().state)
        // Switching off needs no prompt and clears the stored flag at once.
        toggle().clickListener!!(false)
        assertEquals(false, pinStorage.isBiometricsEnabled())
    }
}
