/*
 * Starts InternationalPaymentsActivity under Robolectric and follows its navigation graph through
 * the Directions actions. The nav controller comes from the NavHostFragment with id fragment. Each
 * test idles the main looper after navigating, so the fragment transactions finish before the
 * destination and the shown fragment are checked.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryFragmentDirections
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // Before any navigation, the controller sits on the graph's start destination.
        assertEquals(R.id.internationalPaymentsFragment, navController.currentDestination?.id)

        navController.navigate(InternationalPaymentsFragmentDirections.actionInternationalPaymentsFragmentToWesternUnionFragment2())
        // Runs the main looper's pending work so the navigation's fragment changes complete.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.westernUnionFragment2, navController.currentDestination?.id)
        // The destination's label from the graph is checked as well as its id.
        assertEquals("fragment_western_union", navController.currentDestination?.label)
    }

    @Test
    fun theCountryScreenOpensTheCountriesAndCitiesListAlongItsDirections() {
        val activity = Robolectric.buildActivity(InternationalPaymentsActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val navController = navHost.navController

        // Three hops in order: start screen to the Korona screen, then to the country screen, then
        // to the countries and cities list. Each action is valid only from the destination the
        // previous one reached.
        navController.navigate(InternationalPaymentsFragmentDirections.actionInternationalPaymentsFragmentToKoronaFragment2())
        navController.navigate(KoronaFragmentDirections.actionKoronaFragment2ToKoronaPayCountryFragment())
        navController.navigate(CountryFragmentDirections.actionKoronaPayCountryFragmentToCountriesCitiesListFragment())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.countriesCitiesListFragment, navController.currentDestination?.id)
        // Checks the fragment actually shown, not only the controller's destination.
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is CountriesCitiesListFragment)
    }
}
