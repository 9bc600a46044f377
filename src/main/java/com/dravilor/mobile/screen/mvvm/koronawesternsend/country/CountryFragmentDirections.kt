/*
 * Supplies the navigation actions from the KoronaPay country screen to the countries and cities
 * list or to the calculate screen; each one wraps only an action id, with no arguments.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class CountryFragmentDirections private constructor() {
  companion object {
    fun actionKoronaPayCountryFragmentToCountriesCitiesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayCountryFragment_to_countriesCitiesListFragment)

    fun actionKoronaPayCountryFragmentToKoronaPayCalculateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayCountryFragment_to_koronaPayCalculateFragment)
  }
}
