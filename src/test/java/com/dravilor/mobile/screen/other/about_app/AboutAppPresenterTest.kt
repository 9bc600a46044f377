package com.dravilor.mobile.screen.other.about_app

import com.dravilor.mobile.screen.recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutAppPresenterTest {

    @Test
    fun theInstalledAppVersionIsShown() {
        val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
        // Moxy holds attached views weakly: the test keeps its view alive.
        val view = recorder<AboutAppView>(viewCalls)
        val presenter = AboutAppPresenter()
        presenter.attachView(view)

        // The manifest's version name, as the package manager gives it.
        assertEquals(listOf("showAppVersion" to listOf("1.0")), viewCalls)
    }
}
