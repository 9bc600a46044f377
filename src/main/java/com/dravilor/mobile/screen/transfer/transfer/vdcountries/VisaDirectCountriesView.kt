/*
 * Contract for a country-list screen: a loading toggle, a full list display and a refresh of
 * country items, added to BaseView's calls.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem

interface VisaDirectCountriesView : BaseView {

    fun showProgress(show: Boolean)

    fun showCountries(countries: List<VisaDirectCountriesDataItem>)

    fun updateCountries(countries: List<VisaDirectCountriesDataItem>)
}
