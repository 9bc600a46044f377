/*
 * Tells Moxy how to fill the activity's mPresenter field: it lists one presenter field, which
 * creates a fresh FundraisingListPresenter when asked and assigns the presenter Moxy hands back to
 * the activity.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FundraisingListActivity$$PresentersBinder` : PresenterBinder<FundraisingListActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FundraisingListActivity>> = mutableListOf(
        MPresenterBinder()
    )

    inner class MPresenterBinder : PresenterField<FundraisingListActivity>(
        "mPresenter",
        null,
        FundraisingListPresenter::class.java
    ) {
        override fun bind(target: FundraisingListActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy supplies anything other than a FundraisingListPresenter.
            target.mPresenter = presenter as FundraisingListPresenter
        }

        override fun providePresenter(delegateTag: FundraisingListActivity) = FundraisingListPresenter()
    }
}
