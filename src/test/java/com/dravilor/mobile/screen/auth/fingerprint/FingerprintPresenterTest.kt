/*
 * Verifies that the fingerprint presenter, resumed while the device has no secure lock screen,
 * shows a toast and then logs out. The Robolectric shadow of `KeyguardManager` supplies the
 * unsecured state.
 */
package com.dravilor.mobile.screen.auth.fingerprint

import android.app.KeyguardManager
import com.dravilor.mobile.screen.recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FingerprintPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun withoutASecureLockScreenTheFingerprintLoginEndsInLogout() {
        val app = RuntimeEnvironment.getApplication()
        // Must run before `onResume`, which reads the keyguard state.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(false)
        FingerprintPresenter("auth").apply {
            attachView(recorder<FingerprintView>(viewCalls))
            onResume()
        }

        // Exactly these two calls in this order: nothing else reaches the view.
        assertEquals(listOf("showKeyguardNotSecureToast", "logout"), viewCalls.map { it.first })
    }
}
