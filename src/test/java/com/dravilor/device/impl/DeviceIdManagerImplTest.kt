/*
 * Checks that DeviceIdManagerImpl derives appId from the Android ID in Settings.Secure and that
 * two instances over the same context give the same value.
 */
package com.dravilor.device.impl

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceIdManagerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appIdIsTheMd5OfTheAndroidIdAndStaysTheSameAcrossInstances() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abc")

        val appId = DeviceIdManagerImpl(context).appId

        // The expected value is "a-" followed by the lowercase hex MD5 of "abc".
        assertEquals("a-900150983cd24fb0d6963f7d28e17f72", appId)
        assertEquals(appId, DeviceIdManagerImpl(context).appId)
    }
}
