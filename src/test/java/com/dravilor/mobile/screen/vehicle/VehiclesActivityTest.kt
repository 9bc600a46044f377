package com.dravilor.mobile.screen.vehicle

import android.view.View
import com.dravilor.mobile.R
import com.dravilor.mobile.app.awaitMain
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app.signedInApp
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.network.di.SignInAgainstBankServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class VehiclesActivityTest {

    private lateinit var bank: SignInAgainstBankServerTest

    @Before
    fun setUp() {
        bank = signedInApp()
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun theToolbarsAddButtonOffersTheTermsOnceTheListHasLoaded() {
        val screen = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        awaitMain { screen.service != null }

        press(screen.findViewById<View>(R.id.toolbarActionButtonContainer))

        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().size)
    }
}
