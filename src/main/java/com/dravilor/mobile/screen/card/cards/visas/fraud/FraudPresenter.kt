/*
 * Loads and edits a card's fraud-filter settings: which operation types (ATM, POS, e-commerce) are
 * allowed and which countries are enabled. When the view first attaches, the presenter fetches the
 * current settings and pushes them to the view. It then loads the full country catalogue to show
 * localized names for the enabled countries. The enabled alpha-3 codes live in
 * enabledCountriesList, which is written by the load and by the picker result and read when
 * saving. Saving builds a request from the checkbox states and closes the screen on success, and
 * every subscription is registered with addDisposable.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.get.GetFraudResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudRequest
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudResponse
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.usecase.visa.VisaUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.app.AppLanguage

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class FraudPresenter(val cardId: String?) : BasePresenter<FraudView>() {

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var visaUseCase: VisaUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Null until getFraud succeeds or the picker returns; a null list matches no country and is
     * passed through as is to the picker and the save request.
     */
    var enabledCountriesList: List<String>? = null //ISO-3166-1 alpha-3

    init {
        // Injection runs in the constructor, so the lateinit fields are set before
        // onFirstViewAttach first uses them.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        getFraud()
    }

    private fun getFraud() {
        // The toolbar progress turns on at subscribe and off in doFinally, so it clears on
        // success, error or disposal alike.
        val disposable: Disposable =
            visaUseCase.getFraud(cardId)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarActionButtonProgress(true) }
                .doFinally { viewState.showToolbarActionButtonProgress(false) }
                .subscribeWith(object:CallbackWrapper<GetFraudResponse>(viewState){
                    override fun onSuccess(t: GetFraudResponse) {
                        viewState.showContainer(true)

                        viewState.setOperationsFilterChecked(t.data?.operationFilter)
                        viewState.showCheckboxesContainer(t.data?.operationFilter)
                        // Only when operationFilter is true does the server flag apply; if it is
                        // false or missing the checkbox shows checked, e.g. operationFilter=false,
                        // atm=false shows ATM checked.
                        viewState.setAtmCheckboxChecked(if (t.data?.operationFilter != null && t.data?.operationFilter!!) t.data?.atm else true)
                        viewState.setPosCheckboxChecked(if (t.data?.operationFilter != null && t.data?.operationFilter!!) t.data?.pos else true)
                        viewState.setEcommCheckboxChecked(if (t.data?.operationFilter != null && t.data?.operationFilter!!) t.data?.ecomm else true)

                        viewState.setCountriesFilterChecked(t.data?.countryFilter)

                        // Must be stored before initCountriesList runs, because its country filter
                        // reads this field.
                        enabledCountriesList = t.data?.countryList
                        initCountriesList(t.data?.countryFilter)
                    }

                })
        addDisposable(disposable)
    }

    /**
     * Shows or hides the list by the flag, then keeps only the catalogue entries whose code3
     * appears in enabledCountriesList.
     */
    internal fun initCountriesList(countryFilterEnabled: Boolean?){
        viewState.showCountriesList(countryFilterEnabled)

        val disposable:Disposable = commonUseCase.getCountries()
            .observeOn(schedulerProvider.ui)
            .subscribe({countries ->

                val enabledCountries = countries.filter { enabledCountriesList?.contains(it.code3) ?: false }

                // For enabled codes [A, B], each language string becomes "nameA, nameB"; a
                // separator is added only when the buffer already holds text.
                if(enabledCountries.isNotEmpty()){

                    val uzbShortListBuffer = StringBuilder()
                    val rusShortListBuffer = StringBuilder()
                    val engShortListBuffer = StringBuilder()

                    for( country in enabledCountries){
                        if( uzbShortListBuffer.isNotEmpty() ) uzbShortListBuffer.append(", ")
                        if( rusShortListBuffer.isNotEmpty() ) rusShortListBuffer.append(", ")
                        if( engShortListBuffer.isNotEmpty() ) engShortListBuffer.append(", ")

                        uzbShortListBuffer.append(country.uz)
                        rusShortListBuffer.append(country.ru)
                        engShortListBuffer.append(country.en)
                    }

                    // Keyed by each language code so the view can show the string for its current
                    // language.
                    viewState.setCountriesList(mapOf(AppLanguage.UZBEK.langCode to uzbShortListBuffer.toString(),
                        AppLanguage.RUSSIAN.langCode to rusShortListBuffer.toString(),
                        AppLanguage.ENGLISH.langCode to engShortListBuffer.toString()))

                    viewState.setSelectedCountriesCheckboxChecked(true)
                }else{
                    // No catalogue entry matched, so the selected-countries checkbox is cleared
                    // and the view shows its not-selected state.
                    viewState.setSelectedCountriesCheckboxChecked(false)
                    viewState.setCountyNotSelected()
                }

            },{
                // errors while loading countries are ignored
            })
        addDisposable(disposable)
    }

    /**
     * Toggling the operations filter sets all three type checkboxes to the same value.
     */
    fun onOperationsFilterChanged(checked: Boolean) {
        viewState.showCheckboxesContainer(checked)

        viewState.setAtmCheckboxChecked(checked)
        viewState.setPosCheckboxChecked(checked)
        viewState.setEcommCheckboxChecked(checked)
    }

    fun onCountriesFilterChanged(checked: Boolean) {
        viewState.showCountriesList(checked)
    }

    fun onSaveButtonClick(
        operationsFilterChecked:Boolean,
        atmChecked: Boolean,
        posChecked: Boolean,
        ecommChecked: Boolean,
        countriesFilterChecked: Boolean
    ) {
        // Each type flag is ANDed with the operations filter, so a switched-off filter sends false
        // for all three. A switched-off country filter sends an empty list. The argument order is
        // pos, atm, ecomm, not the order of the parameters.
        val request = SetFraudRequest(
            operationsFilterChecked && posChecked,
            operationsFilterChecked && atmChecked,
            operationsFilterChecked && ecommChecked,
            cardId,
            if(countriesFilterChecked) enabledCountriesList else ArrayList()
        )

        val disposable:Disposable = visaUseCase.setFraud(request)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarActionButtonProgress(true) }
            .doFinally { viewState.showToolbarActionButtonProgress(false) }
            .subscribeWith(object:CallbackWrapper<SetFraudResponse>(viewState){
                override fun onSuccess(t: SetFraudResponse) {
                    viewState.showSuccessMessage()
                    viewState.closeScreen()
                }

            })
        addDisposable(disposable)
    }

    fun onCountriesListClick() {
        // Passes the current codes, which may be null, so the picker can preselect them.
        viewState.openCountryPickerScreen(enabledCountriesList)
    }

    /**
     * Replaces the stored codes with the picker result and re-renders the country names under the
     * caller's filter flag.
     */
    fun onCountriesSelected(countriesFilterChecked: Boolean, selectedCountries: List<String>) {
        enabledCountriesList = selectedCountries
        initCountriesList(countriesFilterChecked)
    }
}
