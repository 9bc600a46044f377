/*
 * Lets Moxy supply ChangePasswordActivity's presenter: it lists one field binder that obtains the
 * presenter from the activity's providePresenter and then assigns it to mPresenter.
 */
package com.dravilor.mobile.screen.auth.changepassword

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChangePasswordActivity$$PresentersBinder` : PresenterBinder<ChangePasswordActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ChangePasswordActivity>?> {
        val presenterFields = ArrayList<PresenterField<in ChangePasswordActivity>?>(1)
        presenterFields.add(MPresenterBinder())
        return presenterFields
    }

    inner class MPresenterBinder : PresenterField<ChangePasswordActivity>(
        "mPresenter", null,
        ChangePasswordPresenter::class.java
    ) {
        override fun bind(target: ChangePasswordActivity, presenter: MvpPresenter<*>) {
            // The unchecked cast relies on Moxy passing the presenter this field describes.
            target.mPresenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(delegateProvider: ChangePasswordActivity): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
