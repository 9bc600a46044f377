/*
 * Binds TransferFragment's mPresenter for Moxy through one field binder: providePresenter builds
 * the presenter and bind stores it in mPresenter.
 */
package com.dravilor.mobile.screen.transfer.transfer

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransferFragment$$PresentersBinder` : PresenterBinder<TransferFragment>() {
    /**
     * The expression body builds a new list holding one binder on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in TransferFragment>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<TransferFragment>(
        "mPresenter",
        null,
        TransferPresenter::class.java
    ) {
        override fun bind(target: TransferFragment, presenter: MvpPresenter<*>?) {
            // A null presenter or one of another class makes this cast throw, leaving mPresenter
            // unset.
            target.mPresenter = presenter as TransferPresenter
        }

        // Each call creates a new TransferPresenter with no arguments.
        override fun providePresenter(delegated: TransferFragment): MvpPresenter<*> = TransferPresenter()
    }
}
