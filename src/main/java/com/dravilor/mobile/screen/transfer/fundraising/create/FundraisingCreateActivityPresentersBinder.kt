/*
 * Connects FundraisingCreateActivity's mPresenter field to the presenter framework. The binder
 * reports a single PresenterField, which creates a new FundraisingCreatePresenter on request and
 * assigns the presenter it is given back into the activity.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FundraisingCreateActivity$$PresentersBinder` :
    PresenterBinder<FundraisingCreateActivity>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<in FundraisingCreateActivity>>().apply {
            add(MPresenterBinder())
        }

    inner class MPresenterBinder : PresenterField<FundraisingCreateActivity>(
        "mPresenter",
        null,
        FundraisingCreatePresenter::class.java
    ) {
        override fun bind(
            target: FundraisingCreateActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of any other type is supplied.
            target.mPresenter = presenter as FundraisingCreatePresenter
        }

        override fun providePresenter(delegateTag: FundraisingCreateActivity) =
            FundraisingCreatePresenter()

    }
}
