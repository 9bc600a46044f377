package com.dravilor.mobile.screen.globaltransfers

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Connects the mPresenter field to Moxy's presenter lifecycle.
 */
class `GlobalTransfersActivity$$PresentersBinder` : PresenterBinder<GlobalTransfersActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in GlobalTransfersActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<GlobalTransfersActivity>(
        "mPresenter",
        null,
        GlobalTransfersPresenter::class.java
    ) {
        override fun bind(target: GlobalTransfersActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as GlobalTransfersPresenter
        }

        // Each call creates a new GlobalTransfersPresenter with no arguments.
        override fun providePresenter(delegated: GlobalTransfersActivity): MvpPresenter<*> = GlobalTransfersPresenter()
    }
}
