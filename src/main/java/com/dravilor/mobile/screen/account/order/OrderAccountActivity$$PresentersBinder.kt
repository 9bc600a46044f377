/*
 * Tells Moxy how to fill the activity's presenter field. It lists a single field entry:
 * providePresenter builds a fresh OrderAccountActivityPresenter, and bind casts that presenter and
 * assigns it to target.presenter.
 */
package com.dravilor.mobile.screen.account.order

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `OrderAccountActivity$$PresentersBinder` : moxy.PresenterBinder<OrderAccountActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OrderAccountActivity>>? {
        val presenters = ArrayList<PresenterField<in OrderAccountActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<OrderAccountActivity>(
        "presenter",
        null,
        OrderAccountActivityPresenter::class.java
    ) {
        override fun bind(target: OrderAccountActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever returns this presenter type.
            target.presenter = presenter as OrderAccountActivityPresenter
        }

        override fun providePresenter(target: OrderAccountActivity): MvpPresenter<*> {
            return OrderAccountActivityPresenter()
        }
    }
}
