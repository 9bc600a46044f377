/*
 * Tells Moxy how to fill BranchesMapFragment's mPresenter field. The single PresenterField is
 * keyed by mPresenter and expects BranchesMapPresenter. providePresenter builds a fresh presenter
 * with no arguments, and bind casts what Moxy supplies to BranchesMapPresenter before storing it.
 */
package com.dravilor.mobile.screen.other.branches.map

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BranchesMapFragment$$PresentersBinder` : PresenterBinder<BranchesMapFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BranchesMapFragment>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<BranchesMapFragment>(
        "mPresenter",
        null,
        BranchesMapPresenter::class.java
    ) {
        override fun bind(target: BranchesMapFragment, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as BranchesMapPresenter
        }

        // Each call creates a new BranchesMapPresenter with no arguments.
        override fun providePresenter(delegated: BranchesMapFragment): MvpPresenter<*> = BranchesMapPresenter()
    }
}
