/*
 * Tells Moxy how to fill TransferMeFragment's only presenter field: one entry creates the
 * presenter through the fragment's providePresenter and assigns it to mPresenter with a cast.
 */
package com.dravilor.mobile.screen.transfer.transferme

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransferMeFragment$$PresentersBinder` : PresenterBinder<TransferMeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransferMeFragment>> {
        // The capacity of 1 matches the single presenter field that is added.
        val presenters: MutableList<PresenterField<in TransferMeFragment>> = ArrayList(1)
        presenters.add(
            MPresenterBinder()
        )
        return presenters
    }

    inner class MPresenterBinder : PresenterField<TransferMeFragment>(
        "mPresenter",
        null, TransferMePresenter::class.java
    ) {
        override fun bind(target: TransferMeFragment, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as TransferMePresenter
        }

        override fun providePresenter(delegateTarget: TransferMeFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
