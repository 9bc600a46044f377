/*
 * Tests the PIN entry view model with test preferences and a recording HCE proxy. The stored PIN
 * decides the starting mode: "default_pin" starts in CREATE, and a real PIN starts in VALIDATE.
 * Digits are fed one at a time through `type`. Main runs on an unconfined test dispatcher driven
 * by the shared scheduler `clock`, so a delay only passes when the test advances virtual time.
 */
package com.dravilor.mobile.screen.nfcpayment.pin

import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.hce.HCEUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NfcPinViewModelTest {

    /**
     * Shared with the Main dispatcher so advanceTimeBy moves the view model's delays.
     */
    private val clock = TestCoroutineScheduler()
    private val prefs = testPrefs()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher(clock))

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(storedPin: String) = run {
        // Must be stored before construction, since the starting mode is asserted right after
        // creation.
        prefs.humoPayWalletPin = storedPin
        NfcPinViewModel(prefs, recorder<HCEUseCase>(mutableListOf()))
    }

    private fun NfcPinViewModel.type(pin: String) = pin.forEach { onNumberClick(it.toString()) }

    @Test
    fun aNewWalletPinIsTypedTwiceToBeConfirmed() {
        val viewModel = viewModel("default_pin")
        assertEquals(PinCodeMode.CREATE, viewModel.mPinCodeState.value)

        viewModel.type("2580")
        assertEquals(PinCodeMode.CONFIRM, viewModel.mPinCodeState.value)
        // The confirm step starts with an empty entry.
        assertEquals("", viewModel.mFilledTextState.value)

        viewModel.type("2580")
        assertEquals(PinCodeMode.SUCCESS, viewModel.mPinCodeState.value)
    }

    @Test
    fun aWrongPinShowsTheErrorForHalfASecondThenAsksAgain() {
        val viewModel = viewModel("2580")
        assertEquals(PinCodeMode.VALIDATE, viewModel.mPinCodeState.value)

        viewModel.type("1111")
        // The fourth digit of a wrong PIN is checked at once.
        assertEquals(PinCodeMode.ERROR, viewModel.mPinCodeState.value)

        // 501 ms is just past the half-second error display, after which the entry resets.
        clock.advanceTimeBy(501)
        assertEquals(PinCodeMode.VALIDATE, viewModel.mPinCodeState.value)
        assertEquals("", viewModel.mFilledTextState.value)
        viewModel.type("2580")
        assertEquals(PinCodeMode.SUCCESS, viewModel.mPinCodeState.value)
    }

    @Test
    fun clearRemovesTheLastDigit() {
        val viewModel = viewModel("2580")
        viewModel.type("25")

        viewModel.onClearClick()

        // Only the last typed digit is removed.
        assertEquals("2", viewModel.mFilledTextState.value)
    }
}
