/*
 * Declares the country screen's view contract: show countries with a list of selected strings,
 * replace the list with a filtered one, and return to the fraud screen.
 */
package com.dravilor.mobile.screen.card.cards.visas.countries

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country

interface CountriesView : BaseView {
    fun showCountries(countries: List<Country>, selectedCountriesList: List<String>)

    fun returnToFraudScreen()

    fun updateCountries(filteredCountries: List<Country>)
}
