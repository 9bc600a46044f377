/*
 * Lets Moxy create and attach CallActivity's presenter: the one listed field names mPresenter,
 * providePresenter builds a new CallPresenter, and bind stores whatever presenter Moxy returns in
 * that field.
 */
package com.dravilor.mobile.screen.other.call

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the presenter field of [CallActivity] for Moxy.
 */
class `CallActivity$$PresentersBinder` : PresenterBinder<CallActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CallActivity>> =
        mutableListOf<PresenterField<in CallActivity>>(
            MPresenterBinder()
        )

    inner class MPresenterBinder : PresenterField<CallActivity>(
        "mPresenter",
        null,
        CallPresenter::class.java
    ) {

        override fun providePresenter(delegateTarget: CallActivity): MvpPresenter<*> {
            return CallPresenter()
        }

        override fun bind(delegateTarget: CallActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes null or another presenter type.
            delegateTarget.mPresenter = presenter as CallPresenter
        }
    }
}
