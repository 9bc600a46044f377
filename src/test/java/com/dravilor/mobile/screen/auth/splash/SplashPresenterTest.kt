/*
 * Checks the splash presenter's launch routing by the stored session: sign-in without a token,
 * logout with a token but no fast login type, and the fast login screen when both are set. Each
 * launch idles the main looper so the delayed decision is reached.
 */
package com.dravilor.mobile.screen.auth.splash

import android.os.Looper
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun theLaunchOpensSignInTheFastLoginOrLogsOutByTheStoredSession() {
        val presenter = SplashPresenter().apply { attachView(recorder<SplashView>(viewCalls)) }
        // Clears earlier calls, then idles the main looper for 600 ms so the decision posted after
        // launch runs.
        fun launch(): List<String> {
            viewCalls.clear()
            presenter.onAppLaunch()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            return viewCalls.map { it.first }
        }
        val prefs = testPrefs()

        assertEquals(listOf("openLoginActivity"), launch())
        prefs.token = "t-1"
        // A token with no fast login type logs out rather than opening a screen.
        assertEquals(listOf("logout"), launch())
        prefs.fastLoginType = "pin_code"
        assertEquals(listOf("openFastLoginScreen"), launch())
    }
}
