package com.dravilor.mobile.screen.mvvm.koronawesternsend

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InternationalPaymentsNavigationTest {

    @Test
    fun theActivityOpensOnItsStartScreenAndFollowsItsDirectionsToWesternUnion() {
        val activity = Robolectric.buildActivity(InternationalPaymentsActivity::class.java).setup().get()
        val navController =
            (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
        assertEquals(R.id.internationalPaymentsFragment, navController.currentDestination?.id)

        navController.navigate(InternationalPaymentsFragmentDirections.actionInternationalPaymentsFragmentToWesternUnionFragment2())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.westernUnionFragment2, navController.currentDestination?.id)
        assertEquals("fragment_western_union", navController.currentDestination?.label)
    }
}
