/*
 * A Moxy binder for CodeConfirmationActivity that declares one presenter field, "mPresenter". The
 * field's presenter is created by the activity's providePresenter.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CodeConfirmationActivity$$PresentersBinder` : PresenterBinder<CodeConfirmationActivity>() {
    inner class MPresenterBinder : PresenterField<CodeConfirmationActivity>(
        "mPresenter",
        null,
        CodeConfirmationPresenter::class.java
    ) {
        override fun bind(activity: CodeConfirmationActivity, presenter: MvpPresenter<*>?) {
            // The cast assumes Moxy passes back the CodeConfirmationPresenter that this field
            // provided.
            activity.mPresenter = presenter as CodeConfirmationPresenter
        }

        override fun providePresenter(delegateTo: CodeConfirmationActivity): MvpPresenter<*> =
            delegateTo.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CodeConfirmationActivity>> =
        arrayListOf<PresenterField<in CodeConfirmationActivity>>(MPresenterBinder())
}
