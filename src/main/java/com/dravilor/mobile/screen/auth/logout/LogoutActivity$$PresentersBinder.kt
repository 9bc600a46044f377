/*
 * Tells Moxy how to fill LogoutActivity's presenter field: getPresenterFields returns a single
 * binder for mPresenter, whose providePresenter creates the LogoutPresenter and whose bind casts
 * it and assigns it to the activity.
 */
package com.dravilor.mobile.screen.auth.logout

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LogoutActivity$$PresentersBinder` : PresenterBinder<LogoutActivity>() {

	override fun getPresenterFields(): MutableList<PresenterField<in LogoutActivity>> {
		val binders: MutableList<PresenterField<in LogoutActivity>> = ArrayList<PresenterField<in LogoutActivity>>(1)
		binders.add(MPresenterBinder())
		return binders
	}

	// mPresenter presenter binder
	inner class MPresenterBinder : PresenterField<LogoutActivity>("mPresenter", null, LogoutPresenter::class.java) {

		override fun bind(target: LogoutActivity, presenter: MvpPresenter<*>) {
			target.mPresenter = presenter as LogoutPresenter
		}

		/**
		 * Each call creates a new presenter, and the activity argument is not used.
		 */
		override fun providePresenter(activity: LogoutActivity): MvpPresenter<*> {
			return LogoutPresenter()
		}

	}

}
