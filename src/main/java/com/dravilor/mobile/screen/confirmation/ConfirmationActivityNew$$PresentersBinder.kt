package com.dravilor.mobile.screen.confirmation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Connects the mPresenter field to Moxy's presenter lifecycle.
 */
class `ConfirmationActivityNew$$PresentersBinder` : PresenterBinder<ConfirmationActivityNew>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmationActivityNew>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<ConfirmationActivityNew>(
        "mPresenter",
        null,
        ConfirmationPresenter::class.java
    ) {
        override fun bind(target: ConfirmationActivityNew, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as ConfirmationPresenter
        }

        // The presenter comes from the @ProvidePresenter method of ConfirmationActivityNew.
        override fun providePresenter(delegated: ConfirmationActivityNew): MvpPresenter<*> = delegated.providePresenter()
    }
}
