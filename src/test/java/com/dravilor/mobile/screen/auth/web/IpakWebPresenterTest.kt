/*
 * Checks that IpakWebPresenter, once a recorded view is attached, sets the toolbar title and, when
 * given an address, shows progress and opens the page, then hides progress on onPageFinished. Each
 * view call is captured in viewCalls as a method name with its arguments.
 */
package com.dravilor.mobile.screen.auth.web

import com.dravilor.mobile.screen.recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IpakWebPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<IpakWebView>(viewCalls)

    @Test
    fun thePageOpensUnderItsTitleWithProgressUntilItFinishes() {
        val presenter = IpakWebPresenter("https://127.0.0.1/terms", "Terms")
        presenter.attachView(view)
        presenter.onPageFinished()

        assertEquals(
            listOf(
                "setToolbarTitle" to listOf("Terms"), "showProgress" to listOf(true),
                "openTermsWebPage" to listOf("https://127.0.0.1/terms"), "showProgress" to listOf(false)
            ), viewCalls
        )
    }

    @Test
    fun withoutAnAddressOnlyTheTitleIsShown() {
        // With a null address only the title call is recorded, with no progress and no page
        // opening.
        IpakWebPresenter(null, "Terms").attachView(view)

        assertEquals(listOf("setToolbarTitle"), viewCalls.map { it.first })
    }
}
