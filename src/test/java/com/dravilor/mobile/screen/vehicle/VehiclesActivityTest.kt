package com.dravilor.mobile.screen.vehicle

import android.view.View
import com.dravilor.mobile.R
import com.dravilor.mobile.app.awaitMain
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app.SignedIn
import com.dravilor.mobile.view.dialog.IpakDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class VehiclesActivityTest : SignedIn() {

    @Test
    fun theToolbarsAddButtonOffersTheTermsOnceTheListHasLoaded() {
        val screen = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        awaitMain { screen.service != null }

        press(screen.findViewById<View>(R.id.toolbarActionButtonContainer))

        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().size)
    }
}
