/*
 * Checks that the login screen registers its SMS-retrieved receiver once, no matter how many times
 * it is paused and resumed. The fixed screen-size qualifier gives every run the same
 * configuration.
 */
package com.dravilor.mobile.screen.auth.login

import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class LoginActivityTest {

    @Test
    fun theSmsCodeReceiverIsRegisteredOnceHoweverOftenTheScreenResumes() {
        // Left for another screen and back, twice.
        Robolectric.buildActivity(LoginActivity::class.java).setup().pause().resume().pause().resume()

        // Only receivers filtering the SMS-retrieved action are counted. A count of 2 or 3 would
        // mean each resume registered again.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) })
    }
}
