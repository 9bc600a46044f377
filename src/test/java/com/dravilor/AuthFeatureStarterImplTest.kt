/*
 * Checks that AuthFeatureStarterImpl, started from the application context rather than an
 * activity, launches AuthFeatureActivity with FLAG_ACTIVITY_NEW_TASK set, which Android needs for
 * a start outside an activity.
 */
package com.dravilor

import android.content.Intent
import com.dravilor.ui.activity.AuthFeatureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthFeatureStarterImplTest {

    @Test
    fun signInOpensTheAuthScreenInANewTask() {
        val app = RuntimeEnvironment.getApplication()

        AuthFeatureStarterImpl().startFeature(app)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AuthFeatureActivity::class.java.name, intent.component!!.className)
        // The bitwise and isolates the one flag bit, so other flags on the intent do not affect
        // the check.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
