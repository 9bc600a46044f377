/*
 * Tells Moxy how to fill PushActivity.mPresenter: a single "mPresenter" field with a null tag.
 * providePresenter creates a fresh PushActivityPresenter, and bind casts the instance Moxy
 * supplies and assigns it to the activity.
 */
package com.dravilor.mobile.screen.pushnotifications

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PushActivity$$PresentersBinder` : PresenterBinder<PushActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PushActivity>> {
        val presenters: ArrayList<PresenterField<in PushActivity>> = ArrayList(1)
        presenters.add(MPresenterBinder())
        return presenters
    }

    inner class MPresenterBinder : PresenterField<PushActivity>(
        "mPresenter",
        null,
        PushActivityPresenter::class.java
    ) {
        override fun bind(target: PushActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as PushActivityPresenter
        }

        override fun providePresenter(delegateTarget: PushActivity): MvpPresenter<*> =
            PushActivityPresenter()
    }
}
