/*
 * Launches the location-picker screen under Robolectric with native graphics and a fixed screen
 * size. It checks that only fine location is requested. It then feeds back a granted result and
 * checks, through the map's own callback, that the my-location layer is on.
 */
package com.dravilor.mobile.screen.other.selectlocation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import com.dravilor.mobile.R
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class SelectLocationActivityTest {

    @Test
    fun theLocationAllowedWhenAskedTurnsOnTheMyLocationLayer() {
        val screen = Robolectric.buildActivity(SelectLocationActivity::class.java).setup().visible().get()
        // Idling runs the work the screen posted, so the permission request is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())

        // The user allows it in the system's dialog, which hands the answer back to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The answer reuses the request code and permissions the screen asked with.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        var myLocation = false
        (screen.supportFragmentManager.findFragmentById(R.id.mapContainer) as SupportMapFragment).getMapAsync { myLocation = it.isMyLocationEnabled }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(myLocation)
    }
}
