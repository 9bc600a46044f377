/*
 * Tells Moxy how to fill NotIdentifiedFragment's presenter field. getPresenterFields lists a
 * single PresenterField: its providePresenter builds a fresh ExchangeRatePresenter, and its bind
 * assigns the presenter to mRatePresenter.
 */
package com.dravilor.mobile.screen.exchange.notidentified

import com.dravilor.mobile.screen.exchange.rates.ExchangeRatePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NotIdentifiedFragment$$PresentersBinder` : PresenterBinder<NotIdentifiedFragment>() {
    override fun getPresenterFields() =
    mutableListOf<PresenterField<in NotIdentifiedFragment>>(MRatePresenterBinder())


    inner class MRatePresenterBinder : PresenterField<NotIdentifiedFragment>(
        "mRatePresenter", null, ExchangeRatePresenter::class.java
    ) {
        override fun bind(fragment: NotIdentifiedFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            fragment.mRatePresenter = presenter as ExchangeRatePresenter
        }

        override fun providePresenter(fragment: NotIdentifiedFragment): MvpPresenter<*> {
            return ExchangeRatePresenter()
        }
    }
}
