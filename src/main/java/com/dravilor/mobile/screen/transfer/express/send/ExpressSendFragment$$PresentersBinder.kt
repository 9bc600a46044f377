/*
 * Supplies Moxy with the one presenter field of ExpressSendFragment. getPresenterFields returns a
 * single entry for "mPresenter". That entry creates a new ExpressSendPresenter when one is needed
 * and writes the presenter into the fragment on bind.
 */
package com.dravilor.mobile.screen.transfer.express.send

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExpressSendFragment$$PresentersBinder` : PresenterBinder<ExpressSendFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ExpressSendFragment>> {
        return mutableListOf<PresenterField<in ExpressSendFragment>>().apply {
            add(MPresenterBinder())
        }
    }

    inner class MPresenterBinder : PresenterField<ExpressSendFragment>("mPresenter", null, ExpressSendPresenter::class.java) {
        override fun bind(target: ExpressSendFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns an ExpressSendPresenter. Any
            // other presenter type reaching this field would throw ClassCastException.
            target.mPresenter = presenter as ExpressSendPresenter
        }

        override fun providePresenter(delegateTag: ExpressSendFragment): MvpPresenter<*> {
            return ExpressSendPresenter()
        }
    }

}
