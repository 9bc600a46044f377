package com.dravilor.mobile.screen.card.availablecards

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Connects the mPresenter field to Moxy's presenter lifecycle.
 */
class `AvailableCardsActivity$$PresentersBinder` : PresenterBinder<AvailableCardsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AvailableCardsActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<AvailableCardsActivity>(
        "mPresenter",
        null,
        AvailableCardsPresenter::class.java
    ) {
        override fun bind(target: AvailableCardsActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as AvailableCardsPresenter
        }

        // The presenter comes from the @ProvidePresenter method of AvailableCardsActivity.
        override fun providePresenter(delegated: AvailableCardsActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
