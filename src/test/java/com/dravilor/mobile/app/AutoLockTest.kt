package com.dravilor.mobile.app

import android.app.Activity
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The manifest's App signed in at the bank stand-in: after the app has been away longer than its inactivity limit
 * (UserInactivityTracker, 5 s), its return opens the PIN screen to unblock. A sandbox of its own, as
 * UserInactivityTrackerTest explains: ProcessLifecycleOwner follows the first Application of a sandbox only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApp::class, instrumentedPackages = ["androidx.lifecycle"])
class AutoLockTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBank() = AppStartTest.startBank()

        @AfterClass @JvmStatic
        fun stopBank() = AppStartTest.stopBank()
    }

    @Test
    fun aReturnAfterTheInactivityLimitAsksForThePin() {
        val bank = signedInApp()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        app.clearNextStartedActivities()

        screen.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(5_500)
        screen.restart().start().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val pin = app.nextStartedActivity
        assertEquals(PinCodeActivity::class.java.name, pin.component!!.className)
        assertEquals("unblock", pin.getStringExtra("fast_auth_mode"))
        bank.tearDown()
    }
}
