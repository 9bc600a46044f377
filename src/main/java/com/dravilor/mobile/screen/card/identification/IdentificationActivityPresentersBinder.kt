/*
 * Hooks IdentificationActivity into Moxy by reporting a single presenter field, mPresenter. Moxy
 * gets the presenter from the activity's providePresenter and then hands it to bind, which assigns
 * it to that field.
 */
package com.dravilor.mobile.screen.card.identification

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IdentificationActivity$$PresentersBinder` : PresenterBinder<IdentificationActivity>() {
    override fun getPresenterFields(): List<PresenterField<in IdentificationActivity>> {
        val presenterFields = ArrayList<PresenterField<in IdentificationActivity>>(1)
        presenterFields.add(MPresenterBinder())
        return presenterFields
    }

    inner class MPresenterBinder : PresenterField<IdentificationActivity>("mPresenter", null, IdentificationPresenter::class.java) {

        override fun bind(activity: IdentificationActivity, presenter: MvpPresenter<*>) {
            // Moxy passes a plain MvpPresenter, so the cast is needed before the presenter is
            // assigned.
            activity.mPresenter = presenter as IdentificationPresenter
        }

        /**
         * Creation goes through the activity, which reads the card product extra from its Intent.
         */
        override fun providePresenter(activity: IdentificationActivity): MvpPresenter<*> {
            return activity.providePresenter()

        }
    }
}
