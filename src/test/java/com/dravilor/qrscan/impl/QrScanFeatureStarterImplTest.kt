/*
 * Checks that QrScanFeatureStarterImpl launches QrScanActivity from the given activity, reading
 * the started intent from Robolectric's shadow of that activity.
 */
package com.dravilor.qrscan.impl

import android.app.Activity
import com.dravilor.qrscan.impl.ui.activity.QrScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrScanFeatureStarterImplTest {

    @Test
    fun startingTheFeatureOpensTheScanner() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        QrScanFeatureStarterImpl().startFeature(activity)

        // component!! fails the test if the started intent names no component.
        assertEquals(QrScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
