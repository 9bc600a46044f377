/*
 * Binds FraudActivity's mPresenter for Moxy. Its single field descriptor creates the presenter by
 * calling the activity's providePresenter method, and bind then assigns that instance to the
 * field.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FraudActivity$$PresentersBinder` : PresenterBinder<FraudActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FraudActivity>> {
        return mutableListOf(MPresenterBinder())
    }

    inner class MPresenterBinder :
        PresenterField<FraudActivity>("mPresenter", null, FraudPresenter::class.java) {

        override fun bind(target: FraudActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as FraudPresenter
        }

        /**
         * The card id is read from the activity's intent at this point.
         */
        override fun providePresenter(delegateView: FraudActivity): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}
