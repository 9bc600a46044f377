/*
 * Tells Moxy how to fill SetEmailPhoneActivity's mPresenter field. getPresenterFields returns a
 * one-entry list whose binder creates a new SetEmailPhonePresenter when asked and assigns it back
 * to the activity.
 */
package com.dravilor.mobile.screen.other.setemailphone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SetEmailPhoneActivity$$PresentersBinder`
    : PresenterBinder<SetEmailPhoneActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SetEmailPhoneActivity>> {
        val presenters = ArrayList<PresenterField<in SetEmailPhoneActivity>>(1)

        presenters.add(MPresenterBinder())

        return presenters
    }

    inner class MPresenterBinder : PresenterField<SetEmailPhoneActivity>(
        "mPresenter",
        null,
        SetEmailPhonePresenter::class.java
    ) {
        override fun bind(view: SetEmailPhoneActivity, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of any other type.
            view.mPresenter = presenter as SetEmailPhonePresenter
        }

        override fun providePresenter(view: SetEmailPhoneActivity): MvpPresenter<*> {
            return SetEmailPhonePresenter()
        }
    }
}
