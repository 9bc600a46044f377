/*
 * Tells Moxy how to fill LoansActivity's mPresenter field: Moxy takes the single field entry
 * listed here, gets a new LoansPresenter from providePresenter when it needs one, then passes it
 * to bind, which casts it and assigns it.
 */
package com.dravilor.mobile.screen.loan.loans

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LoansActivity$$PresentersBinder` : PresenterBinder<LoansActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LoansActivity>> = mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<LoansActivity>("mPresenter", null, LoansPresenter::class.java) {

        override fun bind(target: LoansActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as LoansPresenter
        }

        override fun providePresenter(delegateTag: LoansActivity): LoansPresenter = LoansPresenter()
    }
}
