package com.dravilor.mobile.app

import android.app.Activity
import android.app.ActivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// A sandbox of its own: ProcessLifecycleOwner is one per process, bound to the first Application that started it, which
// in a shared sandbox is an earlier test's.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.lifecycle"])
class UserInactivityTrackerTest {

    @Test
    fun theProcessLifecycleLocksOnAFirstStartRecordsTheLeaveTimeAndDoesNotLockOnAQuickReturn() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PrefsImpl(PrefsUtil(app), Gson(), object : LocalePrefUtil {
            override var localeLanguage = "uz"
        })
        // A device creates the manifest's providers before Application.onCreate; Robolectric only when one is
        // asked for. androidx.startup's provider runs the initializers its meta-data names (ProcessLifecycleOwner's).
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")
        var locks = 0
        // As App does: the tracker watches the whole process through ProcessLifecycleOwner.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            UserInactivityTracker(app.getSystemService(ActivityManager::class.java)!!, prefs) { locks++ }
        )

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(1, locks)

        screen.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotEquals(0L, prefs.lastActiveTime)

        screen.restart().start().resume()
        assertEquals(1, locks)
    }
}
