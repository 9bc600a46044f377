/*
 * Loads the country list once, when the first view attaches, keeps it in mCountries and filters it
 * for search. Loaded countries are sorted by name in the saved app language and handed to the view
 * with the constructor's preselected names. searchCountry only filters the stored list, so it
 * yields an empty list until loading succeeds. The save action just asks the view to return its
 * result.
 */
package com.dravilor.mobile.screen.card.cards.visas.countries

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.app.AppLanguage
import com.aldavik.shared_pref.api.Prefs
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class CountriesPresenter(private val selectedCountriesList: List<String>) :
        BasePresenter<CountriesView>() {

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    var mCountries: List<Country> = listOf()

    init {
        // Fields are injected here, before onFirstViewAttach uses them.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        getCountries()
    }

    private fun getCountries() {
        val disposable = commonUseCase.getCountries()
                .observeOn(schedulerProvider.ui)
                .subscribe({
                    // Sorted by the name in the current app language; entries missing any name are dropped
                    val list = it.sortedBy { country ->
                        when (prefs.language) {
                            AppLanguage.RUSSIAN.langCode -> country.ru
                            AppLanguage.ENGLISH.langCode -> country.en
                            else -> country.uz
                        }
                    }.filter { country -> country.en != null && country.ru != null && country.uz != null }

                    mCountries = list

                    viewState.showCountries(list, selectedCountriesList)
                }, {

                })

        addDisposable(disposable)
    }

    fun onSaveButtonClick() {
        viewState.returnToFraudScreen()
    }

    /**
     * Prefix match, ignoring case, on any of the three names. For example, "ge" matches a country
     * whose English name is "Germany" even if its other names start differently. Empty text
     * matches every stored country.
     */
    fun searchCountry(text: String) {
        val countries = mCountries.filter { country ->
            listOf(country.uz, country.en, country.ru).any { it?.lowercase()?.startsWith(text.lowercase()) == true }
        }
        viewState.updateCountries(countries)
    }
}
