/*
 * Connects CheckLoginActivity's mPresenter field to Moxy. The single listed field names that
 * property; when asked, it builds a new CheckLoginPresenter, and bind then assigns it to the
 * activity with a cast.
 */
package com.dravilor.mobile.screen.auth.checklogin

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CheckLoginActivity$$PresentersBinder` : PresenterBinder<CheckLoginActivity>() {
    inner class MPresenterBinder : PresenterField<CheckLoginActivity>(
        "mPresenter",
        null,
        CheckLoginPresenter::class.java
    ) {
        override fun bind(target: CheckLoginActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as CheckLoginPresenter
        }

        /**
         * Returns a fresh presenter on every call and ignores the activity passed in.
         */
        override fun providePresenter(delegateTag: CheckLoginActivity): MvpPresenter<*> {
            return CheckLoginPresenter()
        }
    }

    override fun getPresenterFields() = mutableListOf<PresenterField<in CheckLoginActivity>>(
        MPresenterBinder()
    )
}
