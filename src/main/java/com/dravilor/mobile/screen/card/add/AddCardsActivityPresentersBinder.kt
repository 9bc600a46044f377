/*
 * Connects AddCardsActivity's mPresenter field to the Moxy presenter system. The single field
 * binder creates the presenter through the activity's providePresenter and then assigns it back to
 * mPresenter in bind.
 */
package com.dravilor.mobile.screen.card.add

import com.dravilor.mobile.screen.card.addCard2.AddCardsPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AddCardsActivity$$PresentersBinder` : PresenterBinder<AddCardsActivity>() {
    class MPresenterBinder : PresenterField<AddCardsActivity>("mPresenter",null,AddCardsPresenter::class.java) {
        override fun bind(target: AddCardsActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as AddCardsPresenter
        }

        override fun providePresenter(delegateView: AddCardsActivity): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }

    override fun getPresenterFields() = arrayListOf(MPresenterBinder())
}
