/*
 * Runs PinCodeViewModel with its real use cases over one PinStorageImpl backed by a "pin_test"
 * shared-preferences file, plus a real PrefsImpl. This lets tests set the stored PIN and failed
 * attempts before init and check them, and the last-active time, afterwards. The main dispatcher
 * is Unconfined before the view model is first built, and side effects are gathered into effects
 * from setUp. tearDown clears the view model, stops the collector and restores Main, in that
 * order. The helpers wait up to 5 s for a state or an effect, and type sends each digit to
 * onNumberClick.
 */
package com.dravilor.pin.screen

import android.content.Context
import androidx.lifecycle.ViewModelStore
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.pin.usecase.CheckBiometricsEnabledUseCaseImpl
import com.dravilor.pin.usecase.CheckBiometricsRejectedUseCaseImpl
import com.dravilor.pin.usecase.CheckPinUseCaseImpl
import com.dravilor.pin.usecase.CleanPinUseCaseImpl
import com.dravilor.pin.usecase.HasPinUseCaseImpl
import com.dravilor.pin.usecase.ResetPinAttemptsUseCaseImpl
import com.dravilor.pin.usecase.SavePinUseCaseImpl
import com.dravilor.pin.usecase.SetBiometricsEnabledUseCaseImpl
import com.dravilor.pin.usecase.SetBiometricsRejectedUseCaseImpl
import com.dravilor.pin_storage.PinStorageImpl
import com.dravilor.sessionmanager.api.LogoutReason
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PinCodeViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read and written both by the use cases and by the tests.
     */
    private val storage = PinStorageImpl(app.getSharedPreferences("pin_test", Context.MODE_PRIVATE))
    private val prefs = PrefsImpl(PrefsUtil(app), Gson(), object : LocalePrefUtil {
        override var localeLanguage = "uz"
    })
    /** Built after setMain: the view model's scope takes the main dispatcher when it is made */
    private val viewModel by lazy {
        PinCodeViewModel(
            SavePinUseCaseImpl(storage), CheckPinUseCaseImpl(storage), CleanPinUseCaseImpl(storage),
            CheckBiometricsEnabledUseCaseImpl(storage), SetBiometricsEnabledUseCaseImpl(storage),
            CheckBiometricsRejectedUseCaseImpl(storage), SetBiometricsRejectedUseCaseImpl(storage),
            ResetPinAttemptsUseCaseImpl(storage), HasPinUseCaseImpl(storage), AnalyticsManager(app), prefs,
        )
    }
    /**
     * Every side effect in emission order, kept for the whole test.
     */
    private val effects = mutableListOf<PinCodeSideEffect>()
    /**
     * Unconfined, so the collector launched in setUp is already listening before the first event.
     */
    private val effectScope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        // the use cases hop to IO, so the screen's pauses (300 ms, 2 s) run in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
        effectScope.launch { viewModel.getSideEffectFlow().toList(effects) }
    }

    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        ViewModelStore().apply { put("vm", viewModel) }.clear()
        effectScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * first(check) skips states until one matches. The timeout turns a state that never comes into
     * a failure instead of a hang.
     */
    private suspend fun awaitState(check: (PinCodeViewState) -> Boolean) =
        withTimeout(5_000) { viewModel.state.first(check) }

    private suspend fun awaitEffect(effect: PinCodeSideEffect) =
        withTimeout(5_000) { while (effect !in effects) kotlinx.coroutines.delay(10) }

    /**
     * Each character goes to onNumberClick in turn, so "1234" is four clicks.
     */
    private fun type(pin: String) = pin.forEach(viewModel::onNumberClick)

    @Test
    fun aNewPinIsSavedOnlyOnceItIsConfirmed() = runBlocking {
        viewModel.init(PinCodeScreenMode.CREATE, isBiometricAllowed = false)
        // Waiting for CREATE ensures init has finished before digits are typed.
        awaitState { it.pinInputState == PinInputState.CREATE }

        type("1234")
        // Four digits move the screen to CONFIRM with the filled count back at 0.
        awaitState { it.pinInputState == PinInputState.CONFIRM && it.filledPins == 0 }
        type("1111")
        // A confirmation that does not match shows the mismatch error and saves nothing.
        awaitState { it.pinError == PinErrorState.PIN_CODES_DO_NOT_MATCH }
        assertNull(storage.getPin())
        // After its pause the error clears and the input empties, still in confirmation, since the
        // next "1234" completes the PIN.
        awaitState { it.pinError == PinErrorState.NONE && it.filledPins == 0 }

        type("1234")
        awaitEffect(PinCodeSideEffect.NavigateToNextScreen)
        assertEquals("1234", storage.getPin())
        // Exactly these two effects, creation then navigation, in that order.
        assertEquals(listOf(PinCodeSideEffect.OnPinCodeCreated, PinCodeSideEffect.NavigateToNextScreen), effects)
    }

    @Test
    fun goingBackWhileConfirmingStartsTheNewPinAgain() = runBlocking {
        viewModel.init(PinCodeScreenMode.CREATE, isBiometricAllowed = false)
        awaitState { it.pinInputState == PinInputState.CREATE }
        type("1234")
        awaitState { it.pinInputState == PinInputState.CONFIRM }

        // Going back during confirmation returns to CREATE and hides the back button.
        viewModel.onBackPressed()

        awaitState { it.pinInputState == PinInputState.CREATE && !it.buttonsState.showNavigateBackButton }
        // Makes the block return Unit, because awaitState returns a state and JUnit requires a
        // Unit test method.
        Unit
    }

    @Test
    fun theRightPinOpensTheAppAndForgetsEarlierFailures() = runBlocking {
        storage.savePin("1234")
        // Two earlier failures, which a correct PIN must reset to 0.
        storage.failedAttempts = 2
        viewModel.init(PinCodeScreenMode.AUTH, isBiometricAllowed = false)
        // In AUTH mode with a stored PIN, the input shows the logout button.
        awaitState { it.pinInputState == PinInputState.INPUT && it.buttonsState.showLogoutButton }

        type("1234")

        awaitEffect(PinCodeSideEffect.NavigateToNextScreen)
        assertEquals(0, storage.failedAttempts)
        // A successful entry writes lastActiveTime.
        assertEquals(true, prefs.lastActiveTime > 0)
    }

    @Test
    fun aWrongPinIsShownAsIncorrectAndTheLastAllowedAttemptLogsOut() = runBlocking {
        storage.savePin("1234")
        viewModel.init(PinCodeScreenMode.AUTH, isBiometricAllowed = false)
        awaitState { it.pinInputState == PinInputState.INPUT }

        type("0000")
        awaitState { it.pinError == PinErrorState.INCORRECT }
        // One wrong entry counts one failure and shows INCORRECT.
        assertEquals(1, storage.failedAttempts)
        awaitState { it.pinError == PinErrorState.NONE && it.filledPins == 0 }

        // Jumping the count to 3 makes the next wrong PIN the fourth in a row.
        // CheckPinUseCaseImplTest shows that the fourth wrong PIN throws, and here that ends in a
        // logout.
        storage.failedAttempts = 3
        type("0000")
        awaitEffect(PinCodeSideEffect.Logout(LogoutReason.TOO_MANY_ATTEMPTS_PIN))
        // The error state shows TOO_MANY_ATTEMPTS alongside the logout effect.
        assertEquals(PinErrorState.TOO_MANY_ATTEMPTS, viewModel.state.value.pinError)
        // The stored PIN is removed on that logout.
        assertNull(storage.getPin())
    }
}
