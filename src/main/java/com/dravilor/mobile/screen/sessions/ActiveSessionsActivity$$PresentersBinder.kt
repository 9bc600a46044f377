/*
 * Tells Moxy how to supply the activity's presenter: getPresenterFields returns one field binder,
 * which builds a new ActiveSessionPresenter on request and assigns the instance it receives to
 * mPresenter.
 */
package com.dravilor.mobile.screen.sessions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActiveSessionsActivity$$PresentersBinder` : PresenterBinder<ActiveSessionsActivity>(){
	override fun getPresenterFields(): MutableList<PresenterField<in ActiveSessionsActivity>> {
		return mutableListOf(MPresenterBinder())
	}

	inner class MPresenterBinder : PresenterField<ActiveSessionsActivity>(
		"mPresenter",
		null,
		ActiveSessionPresenter::class.java
	) {
		override fun bind(activeSessionsActivity: ActiveSessionsActivity, presenter: MvpPresenter<*>?) {
			// The cast throws if the presenter passed in is not an ActiveSessionPresenter.
			activeSessionsActivity.mPresenter = presenter as ActiveSessionPresenter
		}

		override fun providePresenter(activeSessionsActivity: ActiveSessionsActivity): MvpPresenter<*> {
			return ActiveSessionPresenter()
		}
	}
}
