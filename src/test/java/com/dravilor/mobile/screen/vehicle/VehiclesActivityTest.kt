package com.dravilor.mobile.screen.vehicle

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dravilor.mobile.R
import com.dravilor.mobile.app.awaitMain
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app.SignedIn
import com.dravilor.mobile.screen.vehicle.add.AddVehicleActivity
import com.dravilor.mobile.view.dialog.IpakDialog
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
class VehiclesActivityTest : SignedIn() {

    @Test
    fun theToolbarsAddButtonOffersTheTermsOnceTheListHasLoaded() {
        val screen = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        awaitMain { screen.service != null }

        press(screen.findViewById<View>(R.id.toolbarActionButtonContainer))

        val terms = screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().single()
        // AGREE tapped where a user's finger lands: on its word, inside the dialog's window.
        val agree = terms.requireView().findViewById<View>(R.id.dialogPositiveButtonText)
        val at = IntArray(2).also { agree.getLocationInWindow(it) }
        val decor = terms.dialog!!.window!!.decorView
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, at[0] + agree.width / 2f, at[1] + agree.height / 2f, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(AddVehicleActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}
