/*
 * Tells Moxy how to fill BranchesActivity's mPresenter field. The single PresenterField is keyed
 * by mPresenter and expects BranchesPresenter. providePresenter gets the instance from the
 * activity, and bind casts what Moxy supplies to BranchesPresenter before storing it.
 */
package com.dravilor.mobile.screen.other.branches

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BranchesActivity$$PresentersBinder` : PresenterBinder<BranchesActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BranchesActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<BranchesActivity>(
        "mPresenter",
        null,
        BranchesPresenter::class.java
    ) {
        override fun bind(target: BranchesActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as BranchesPresenter
        }

        // The presenter comes from the @ProvidePresenter method of BranchesActivity.
        override fun providePresenter(delegated: BranchesActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
