/*
 * Loads the countries once, when the first view attaches, shows progress while the request runs
 * and hands a name-sorted copy to the view. The unsorted response is kept in mCountries.
 * searchCountry filters that list by a case-insensitive name prefix and sends the sorted result
 * through updateCountries. Until the load succeeds, mCountries is empty, so searches send an empty
 * list.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class VisaDirectCountriesPresenter : BasePresenter<VisaDirectCountriesView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var useCase: TransferUseCase

    var mCountries = listOf<VisaDirectCountriesDataItem>()

    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        addDisposable(useCase.getVDCountries()
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object: CallbackWrapper<VisaDirectCountriesResponse>(viewState) {
                    override fun onSuccess(t: VisaDirectCountriesResponse) {
                        // A null data field leaves mCountries empty and shows nothing. sortedBy
                        // places entries with a null name first.
                        t.data?.let {
                            mCountries = it
                            this@VisaDirectCountriesPresenter.viewState.showCountries(it.sortedBy { country -> country.name })
                        }
                    }
                }))
    }

    /**
     * For example, "ge" keeps Georgia and Germany, in that order, while empty text keeps every
     * named country.
     */
    fun searchCountry(text: String) {
        // Countries without a name never match
        val list = mCountries.filter { it.name?.lowercase()?.startsWith(text.lowercase()) == true }
                .sortedBy { country -> country.name }
        viewState.updateCountries(list)
    }
}
