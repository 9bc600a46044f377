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
        val presenter = AboutAppPresenter()
        presenter.attachView(recorder<AboutAppView>(viewCalls))

        assertEquals(listOf("showAppVersion" to listOf(presenter.idProvider.appVersion)), viewCalls)
    }
}
