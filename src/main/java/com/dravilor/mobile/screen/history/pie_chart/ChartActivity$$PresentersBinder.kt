/*
 * Connects ChartActivity to its ChartPresenter for Moxy: the single presenter field gets the
 * presenter from the activity's providePresenter method and assigns it to mPresenter, cast to
 * ChartPresenter, so mPresenter can only be used after Moxy has bound it.
 */
package com.dravilor.mobile.screen.history.pie_chart

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChartActivity$$PresentersBinder` : PresenterBinder<ChartActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ChartActivity>> {
        return mutableListOf(MPresenterBinder())
    }

    inner class MPresenterBinder :
        PresenterField<ChartActivity>(
            "mPresenter", null, ChartPresenter::class.java
        ) {
        override fun bind(
            target: ChartActivity,
            presenter: MvpPresenter<*>
        ) {
            target.mPresenter = presenter as ChartPresenter
        }

        override fun providePresenter(delegateTarget: ChartActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
