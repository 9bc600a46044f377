/*
 * Lets Moxy attach the presenter to PasswordActivity. It reports a single presenter field. That
 * field's providePresenter calls the activity's own factory so the intent's request reaches the
 * constructor, and its bind writes the instance into the lateinit mPresenter.
 */
package com.dravilor.mobile.screen.auth.password

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `PasswordActivity$$PresentersBinder` : PresenterBinder<PasswordActivity>() {

    public override fun getPresenterFields(): MutableList<PresenterField<in PasswordActivity>> {
        val list = ArrayList<PresenterField<in PasswordActivity>>(1)
        list += MPresenterBinder()

        return list
    }

    inner class MPresenterBinder : PresenterField<PasswordActivity>(
            "mPresenter",null, PasswordPresenter::class.java
    ) {
        override fun bind(target: PasswordActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as PasswordPresenter
        }

        override fun providePresenter(target: PasswordActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}
