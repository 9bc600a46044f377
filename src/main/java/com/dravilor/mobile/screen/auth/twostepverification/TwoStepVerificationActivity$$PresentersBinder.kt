/*
 * Tells Moxy how to fill the activity's one presenter field: the field binder asks the activity's
 * providePresenter for the instance, then writes it into mPresenter.
 */
package com.dravilor.mobile.screen.auth.twostepverification

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TwoStepVerificationActivity$$PresentersBinder` :
    PresenterBinder<TwoStepVerificationActivity>() {
    inner class MPresenterBinder :
        PresenterField<TwoStepVerificationActivity>(
            "mPresenter",
            null,
            TwoStepVerificationPresenter::class.java
        ) {
        override fun bind(
            activity: TwoStepVerificationActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast expects the presenter made by providePresenter; a presenter of any other
            // type would throw ClassCastException here.
            activity.mPresenter =
                presenter as TwoStepVerificationPresenter
        }

        override fun providePresenter(activity: TwoStepVerificationActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }

    /**
     * The list holds exactly one entry because the activity has a single injected presenter.
     */
    override fun getPresenterFields(): List<PresenterField<in TwoStepVerificationActivity>> {
        val presenters: MutableList<PresenterField<in TwoStepVerificationActivity>> =
            ArrayList(1)
        presenters.add(MPresenterBinder())
        return presenters
    }
}
