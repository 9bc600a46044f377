/*
 * Connects SuppliersActivity to Moxy: the single field binder asks the activity's providePresenter
 * for a SuppliersPresenter and assigns the result to its mPresenter property.
 */
package com.dravilor.mobile.screen.payment.suppliers

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SuppliersActivity$$PresentersBinder` : PresenterBinder<SuppliersActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SuppliersActivity>> {
        return mutableListOf<PresenterField<in SuppliersActivity>>().apply {
            add(MPresenterBinder())
        }
    }

    inner class MPresenterBinder : PresenterField<SuppliersActivity>(
        "mPresenter",
        null,
        SuppliersPresenter::class.java
    ) {

        override fun bind(presenterField: SuppliersActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type
            // for this field.
            presenterField.mPresenter = presenter as SuppliersPresenter
        }

        override fun providePresenter(delegateClass: SuppliersActivity): MvpPresenter<*> =
            delegateClass.providePresenter()
    }

}
