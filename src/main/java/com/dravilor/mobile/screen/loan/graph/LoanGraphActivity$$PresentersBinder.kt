/*
 * Supplies Moxy with the single presenter field of LoanGraphActivity. getPresenterFields returns
 * one MPresenterBinder, which gets a LoanGraphPresenter from the activity's providePresenter and
 * then writes it back into mPresenter.
 */
package com.dravilor.mobile.screen.loan.graph

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy locates this binder by its class name
class `LoanGraphActivity$$PresentersBinder` : PresenterBinder<LoanGraphActivity>() {

	inner class MPresenterBinder : PresenterField<LoanGraphActivity>("mPresenter", null, LoanGraphPresenter::class.java) {
		public override fun bind(target: LoanGraphActivity, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if Moxy passes in any other presenter type.
			target.mPresenter = presenter as LoanGraphPresenter
		}

		public override fun providePresenter(delegate: LoanGraphActivity): MvpPresenter<*> =
			delegate.providePresenter()
	}

	public override fun getPresenterFields(): List<PresenterField<in LoanGraphActivity>> {
		val presenters = java.util.ArrayList<PresenterField<in LoanGraphActivity>>(1)
		presenters.add(MPresenterBinder())
		return presenters
	}
}
