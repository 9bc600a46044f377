/*
 * Connects ExchangeFragment's mPresenter field to Moxy. Moxy obtains the presenter through the
 * fragment's providePresenter, then stores the resulting instance back into mPresenter via bind.
 */
package com.dravilor.mobile.screen.exchange.exchange

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExchangeFragment$$PresentersBinder` : PresenterBinder<ExchangeFragment>() {

    inner class MPresenterBinder : PresenterField<ExchangeFragment>(
        "mPresenter", null, ExchangePresenter::class.java
    ) {
        override fun bind(
            target: ExchangeFragment,
            presenter: MvpPresenter<*>
        ) {
            // The unchecked cast throws ClassCastException if the presenter Moxy passes is not an
            // ExchangePresenter.
            target.mPresenter = presenter as ExchangePresenter
        }

        override fun providePresenter(target: ExchangeFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ExchangeFragment>> {
        // Only this single entry is listed, so mPresenter is the one field Moxy binds on the
        // fragment.
        return mutableListOf<PresenterField<in ExchangeFragment>>(
            MPresenterBinder()
        )
    }
}
