/*
 * Tells Moxy how to create and attach this fragment's presenter. It reports one presenter field,
 * mPresenter, whose presenter is made with the no-argument constructor and written back into the
 * fragment.
 */
package com.dravilor.mobile.screen.transfer.express.receive

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExpressReceiveFragment$$PresentersBinder` : PresenterBinder<ExpressReceiveFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExpressReceiveFragment>> {
        val presenters = ArrayList<PresenterField<in ExpressReceiveFragment>>(1)
        presenters.add(MPresenterBinder())
        return presenters
    }


    inner class MPresenterBinder : PresenterField<ExpressReceiveFragment>(
        "mPresenter",
        null,
        ExpressReceivePresenter::class.java
    ) {

        override fun bind(target: ExpressReceiveFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever creates an
            // ExpressReceivePresenter.
            target.mPresenter = presenter as ExpressReceivePresenter
        }

        override fun providePresenter(delegateTag: ExpressReceiveFragment): MvpPresenter<*> {
            return ExpressReceivePresenter()
        }
    }
}
