/*
 * Checks that BaseComponent.blockAndOpenFastLoginScreen chooses the unlock screen from the fast
 * login type saved in prefs. The local block helper saves a type and calls the method. It then
 * reads the next activity Robolectric recorded as started and pairs its class name with its
 * fast_auth_mode extra.
 */
package com.dravilor.mobile.base

import com.dravilor.mobile.data.datasource.local.preferences.PrefsImpl
import com.dravilor.mobile.data.datasource.local.preferences.PrefsUtil
import com.dravilor.mobile.screen.auth.graphickey.GraphicKeyActivity
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseComponentTest {

    @Test
    fun blockingOpensTheSavedKindOfFastLoginToUnlock() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PrefsImpl(PrefsUtil(app), Gson())
        fun block(type: String) = prefs.setFastLoginType(type).let {
            BaseComponent.blockAndOpenFastLoginScreen(app, prefs)
            // nextStartedActivity removes the intent from Robolectric's queue as it reads it, so
            // each block call sees only the activity its own call started.
            shadowOf(app).nextStartedActivity.let { it.component?.className to it.getStringExtra("fast_auth_mode") }
        }

        assertEquals(GraphicKeyActivity::class.java.name to "unblock", block("graphic_key"))
        assertEquals(PinCodeActivity::class.java.name to "unblock", block("pin_code"))
    }
}
