/*
 * Tells Moxy how to build a LoginPresenter for a LoginActivity. The one field binder returned by
 * getPresenterFields creates the presenter, and bind stores it in mPresenter.
 */
package com.dravilor.mobile.screen.auth.login

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoginActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<LoginActivity>(
        "mPresenter",
        null,
        LoginPresenter::class.java
    ) {
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>?) {
            // A null presenter, or one of any other type, throws at this cast.
            target.mPresenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginActivity): MvpPresenter<*> = LoginPresenter()
    }
}
