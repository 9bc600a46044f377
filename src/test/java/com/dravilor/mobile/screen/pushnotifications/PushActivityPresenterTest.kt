/*
 * Checks that the notification permission is asked again only when more than three days have
 * passed since the last ask. The presenter reads real shared preferences, and before each check
 * its stored ask time is set one minute on either side of the three-day line. An ask stores the
 * current time, so an immediate second check asks nothing.
 */
package com.dravilor.mobile.screen.pushnotifications

import android.content.Context
import com.dravilor.mobile.screen.recorder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushActivityPresenterTest {

    private val viewCalls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()

    @Test
    fun thePermissionIsAskedAgainOnlyMoreThanThreeDaysAfterTheLastAsk() {
        // The presenter asks for the notification counts when made: the app's host is a closed loopback port.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs_file", Context.MODE_PRIVATE).edit()
            .putString("pref_host", "http://127.0.0.1:9/").commit()
        val presenter = PushActivityPresenter()
        presenter.attachView(recorder<PushActivityView>(viewCalls))
        // Counts the recorded permission requests so each check can be compared with the one
        // before.
        val asked = { viewCalls.count { it.first == "requestPostNotificationPermission" } }

        // One minute short of three days ago, so this check must not ask.
        presenter.pref.lastNotificationPermissionRequestedTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3) + 60_000
        presenter.checkPostNotificationPermissionState()
        assertEquals(0, asked())

        // One minute past three days ago, so this check asks once.
        presenter.pref.lastNotificationPermissionRequestedTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3) - 60_000
        presenter.checkPostNotificationPermissionState()
        assertEquals(1, asked())
        // The ask stored a fresh time within the last minute, which the next check treats as
        // recent.
        assertTrue(System.currentTimeMillis() - presenter.pref.lastNotificationPermissionRequestedTime < 60_000)
        presenter.checkPostNotificationPermissionState()
        assertEquals(1, asked())
    }
}
