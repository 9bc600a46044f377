/*
 * Checks that SoftIdentificationFeatureStarterImpl opens SoftIdentificationActivity from an
 * activity and passes the session id as an extra only when one is given. Both starts go through
 * the same activity, and its shadow returns the started intents in the order they were started.
 */
package com.dravilor.i_soft_identification.impl

import android.app.Activity
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoftIdentificationFeatureStarterImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun identificationOpensWithTheSessionItContinuesOrWithoutOne() {
        SoftIdentificationFeatureStarterImpl().startFeature(activity, "s-9")
        val withSession = shadowOf(activity).nextStartedActivity
        SoftIdentificationFeatureStarterImpl().startFeature(activity, null)
        val without = shadowOf(activity).nextStartedActivity

        assertEquals(SoftIdentificationActivity::class.java.name, withSession.component!!.className)
        assertEquals("s-9", withSession.getStringExtra(SoftIdentificationActivity.SESSION_ID_KEY))
        // With a null session the extra is left out entirely rather than stored as null.
        assertFalse(without.hasExtra(SoftIdentificationActivity.SESSION_ID_KEY))
    }
}
