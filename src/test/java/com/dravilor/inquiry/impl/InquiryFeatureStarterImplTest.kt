/*
 * Checks that InquiryFeatureStarterImpl, started from the application context with a card id,
 * opens InquiryActivity. The intent carries that id as PARAM_CARD_ID and has
 * FLAG_ACTIVITY_NEW_TASK set, which Android needs for a start outside an activity.
 */
package com.dravilor.inquiry.impl

import android.content.Intent
import com.dravilor.inquiry.impl.ui.activity.InquiryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InquiryFeatureStarterImplTest {

    @Test
    fun startingForACardOpensTheInquiryScreenWithThatCard() {
        val app = RuntimeEnvironment.getApplication()

        InquiryFeatureStarterImpl().startFeature(app, 77L)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(InquiryActivity::class.java.name, intent.component!!.className)
        // A missing extra would read as the 0L default, so getting 77 proves the id was passed.
        assertEquals(77L, intent.getLongExtra(InquiryActivity.PARAM_CARD_ID, 0L))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
