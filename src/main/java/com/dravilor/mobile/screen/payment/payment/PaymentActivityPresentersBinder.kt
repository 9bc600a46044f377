/*
 * Connects PaymentActivity's mPresenter field to Moxy through one PresenterField named
 * "mPresenter" with no tag; bind casts and assigns the presenter, and providePresenter calls the
 * activity's own factory.
 */
package com.dravilor.mobile.screen.payment.payment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PaymentActivity$$PresentersBinder` : PresenterBinder<PaymentActivity>() {

    inner class MPresenterBinder : PresenterField<PaymentActivity>(
        "mPresenter",
        null,
        PaymentPresenter::class.java
    ) {

        override fun bind(target: PaymentActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as PaymentPresenter
        }

        override fun providePresenter(target: PaymentActivity): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in PaymentActivity>> {
        return mutableListOf(MPresenterBinder())
    }

}
