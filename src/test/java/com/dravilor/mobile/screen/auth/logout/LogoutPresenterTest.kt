/*
 * Confirms that attaching a view to the logout presenter alone is enough to call the logout API,
 * clear cookies and open sign-in. It also confirms the session data it wipes and the wallpaper
 * choice it keeps.
 */
package com.dravilor.mobile.screen.auth.logout

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun loggingOutEndsTheSessionKeepsTheWallpaperAndOpensSignIn() {
        // The values are seeded so the test can tell which ones are cleared and which survive.
        val prefs = testPrefs().apply { token = "t-1"; pinCode = "1357"; fastLoginType = "pin_code"; homeWallpaperIndex = 3 }
        LogoutPresenter().apply {
            authUseCase = AuthUseCaseImpl(bankApi(apiCalls, mapOf("logout" to """{"state":"success"}""")), TestSchedulers, EncoderUtil(), prefs)
            // No action follows: attaching the view is what starts the logout.
            attachView(recorder<LogoutView>(viewCalls))
        }

        assertEquals(listOf("logout"), apiCalls.map { it.first })
        assertEquals(listOf("clearCookies", "openLoginScreen"), viewCalls.map { it.first })
        // Token and PIN become empty and the fast login resets to "none", while wallpaper index 3
        // is kept.
        assertEquals(listOf("", "", "none", 3), listOf(prefs.token, prefs.pinCode, prefs.fastLoginType, prefs.homeWallpaperIndex))
    }
}
