/*
 * Checks that OnboardingFeatureStarterImpl starts OnboardingFeatureActivity with the code and type
 * as intent extras, and attaches the completion lambda to the OnBoardingCallback it was given.
 * Robolectric's shadow of the launching activity holds the started intent, so its extras can be
 * read back.
 */
package com.dravilor.onboarding.impl

import android.app.Activity
import com.dravilor.onboarding.api.OnBoardingType
import com.dravilor.onboarding.impl.di.OnBoardingCallback
import com.dravilor.onboarding.impl.ui.OnboardingFeatureActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingFeatureStarterImplTest {

    @Test
    fun storiesOpenWithTheirCodeAndTypeAndTheCallbackFiresOnCompletion() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val callback = OnBoardingCallback()
        var completed = 0

        OnboardingFeatureStarterImpl(callback).startFeature(activity, { completed++ }, "cards", OnBoardingType.STORIES)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingFeatureActivity::class.java.name, intent.component!!.className)
        assertEquals("cards", intent.getStringExtra(OnboardingFeatureActivity.ONBOARDING_CODE_KEY))
        assertEquals(OnBoardingType.STORIES, intent.getSerializableExtra(OnboardingFeatureActivity.ONBOARDING_TYPE_KEY))
        // Calling the callback passed to the starter runs the completion lambda exactly once,
        // which shows the starter attached it there.
        callback.call()
        assertEquals(1, completed)
    }
}
