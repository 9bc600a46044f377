/*
 * Connects FundraisingDetailsActivity to its Moxy presenter: a single PresenterField, tagged
 * mPresenter, gets the presenter from the activity and writes it back into the activity's field.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FundraisingDetailsActivity$$PresentersBinder` :
    PresenterBinder<FundraisingDetailsActivity>() {

    inner class MPresenterBinder : PresenterField<FundraisingDetailsActivity>(
        "mPresenter", null, FundraisingDetailsPresenter::class.java) {
        override fun bind(target: FundraisingDetailsActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is of another type.
            target.mPresenter = presenter as FundraisingDetailsPresenter
        }

        override fun providePresenter(delegated: FundraisingDetailsActivity): MvpPresenter<*> {
            // The activity's providePresenter builds the presenter from its intent extra.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in FundraisingDetailsActivity>> {
        // Capacity 1 matches the single field added below.
        val fields = java.util.ArrayList<PresenterField<in FundraisingDetailsActivity>>(1)
        fields.add(MPresenterBinder())
        return fields
    }

}
