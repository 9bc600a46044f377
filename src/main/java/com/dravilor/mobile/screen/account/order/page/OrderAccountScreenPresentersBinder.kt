/*
 * Connects OrderAccountScreen to its presenter for moxy. getPresenterFields returns a single
 * binder for the "presenter" field; that binder creates a fresh OrderAccountScreenPresenter when
 * one is needed and assigns the instance moxy supplies to the screen's presenter property.
 */
package com.dravilor.mobile.screen.account.order.page

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `OrderAccountScreen$$PresentersBinder` : moxy.PresenterBinder<OrderAccountScreen>() {

    override fun getPresenterFields(): List<PresenterField<in OrderAccountScreen>> {
        val list = ArrayList<PresenterField<in OrderAccountScreen>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<OrderAccountScreen>(
        "presenter",
        null,
        OrderAccountScreenPresenter::class.java
    ) {
        override fun bind(delegated: OrderAccountScreen, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as OrderAccountScreenPresenter
        }

        override fun providePresenter(delegated: OrderAccountScreen): MvpPresenter<*> {
            return OrderAccountScreenPresenter()
        }
    }
}
