/*
 * Tells Moxy which presenter fields ConfirmationActivity has. Its single field creates the
 * presenter through the activity's providePresenter and assigns it to mPresenter.
 */
package com.dravilor.mobile.screen.confirmation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ConfirmationActivity$$PresentersBinder` : PresenterBinder<ConfirmationActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmationActivity>> {
        return java.util.ArrayList<PresenterField<in ConfirmationActivity>>(1).also { presenterFields ->
            presenterFields.add(MPresenterBinder())
        }
    }


    inner class MPresenterBinder : PresenterField<ConfirmationActivity>(
        "mPresenter", null, ConfirmationPresenter::class.java
    ) {

        override fun bind(target: ConfirmationActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with the ConfirmationPresenter class
            // above.
            target.mPresenter = presenter as ConfirmationPresenter
        }

        override fun providePresenter(delegated: ConfirmationActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
