package com.dravilor.mobile.screen.card.cards.visas.countries

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Connects the mPresenter field to Moxy's presenter lifecycle.
 */
class `CountriesActivity$$PresentersBinder` : PresenterBinder<CountriesActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CountriesActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<CountriesActivity>(
        "mPresenter",
        null,
        CountriesPresenter::class.java
    ) {
        override fun bind(target: CountriesActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as CountriesPresenter
        }

        // The presenter comes from the @ProvidePresenter method of CountriesActivity.
        override fun providePresenter(delegated: CountriesActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
