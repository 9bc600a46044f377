/*
 * Tells Moxy how to fill the mPresenter field of LoanCalculatorActivity: MPresenterBinder names
 * that field with no tag, creates a LoanCalculatorPresenter when asked, and assigns the presenter
 * Moxy hands back.
 */
package com.dravilor.mobile.screen.loan.calculator

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LoanCalculatorActivity$$PresentersBinder` : PresenterBinder<LoanCalculatorActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoanCalculatorActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<LoanCalculatorActivity>(
        "mPresenter",
        null,
        LoanCalculatorPresenter::class.java
    ) {
        override fun bind(target: LoanCalculatorActivity, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws if Moxy passes null or a presenter of another class.
            target.mPresenter = presenter as LoanCalculatorPresenter
        }

        // Each call creates a new LoanCalculatorPresenter with no arguments.
        override fun providePresenter(delegated: LoanCalculatorActivity): MvpPresenter<*> = LoanCalculatorPresenter()
    }
}
