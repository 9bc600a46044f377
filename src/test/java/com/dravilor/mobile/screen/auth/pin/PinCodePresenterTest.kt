/*
 * Tests the PIN presenter's "set" and "unblock" modes by typing digits and advancing a shared test
 * clock that replaces the computation scheduler. A PIN entered twice alike is saved as the fast
 * login. Three wrong PINs while unlocking log out without closing the screen.
 */
package com.dravilor.mobile.screen.auth.pin

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinCodePresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * One clock is used for all computation work, so `type` can move time forward for the
     * presenter's delayed steps.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun presenter(mode: String) = PinCodePresenter(mode).apply {
        attachView(recorder<PinCodeView>(viewCalls))
        schedulerProvider = TestSchedulers
    }

    private fun PinCodePresenter.type(pin: String) {
        pin.forEach { onButtonClick(it.toString()) }
        // Advancing 200 ms lets any step the presenter delayed after a full entry run before the
        // next entry starts.
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS)
    }

    private fun calls(name: String) = viewCalls.count { it.first == name }

    @Test
    fun aPinEnteredTwiceAlikeBecomesTheFastLogin() {
        presenter("set").apply { type("1357"); type("1357") }

        // The first entry asks for a repeat; the matching second opens the main screen.
        assertEquals(listOf(1, 1), listOf(calls("showEnterPinCodeAgainMessage"), calls("openMainScreen")))
        val prefs = testPrefs()
        // The PIN is stored as typed and the fast login type becomes "pin_code".
        assertEquals(listOf("1357", "pin_code"), listOf(prefs.pinCode, prefs.fastLoginType))
    }

    @Test
    fun threeWrongPinsWhileUnlockingLogOut() {
        testPrefs().pinCode = "1357"
        presenter("unblock").apply { repeat(3) { type("2468") } }

        // Each wrong PIN shows a mismatch, the third logs out, and the screen is never closed.
        assertEquals(listOf(3, 1, 0), listOf(calls("showPinCodesDoNotMatchMessage"), calls("logout"), calls("closeScreen")))
    }
}
