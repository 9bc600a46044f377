/*
 * Tells Moxy how to create the activity's presenter and store it in its mPresenter field.
 * getPresenterFields returns one field binder, whose providePresenter builds a new
 * SetSecretQuestionPresenter and whose bind assigns it to the activity.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy finds this binder by the "$$PresentersBinder" class name suffix
class `SetSecretQuestionActivity$$PresentersBinder` : PresenterBinder<SetSecretQuestionActivity>() {
    public override fun getPresenterFields(): List<PresenterField<in SetSecretQuestionActivity>> =
        mutableListOf<PresenterField<in SetSecretQuestionActivity>>().apply {
            add(MPresenterBinder())
        }
    public inner class MPresenterBinder :
        PresenterField<SetSecretQuestionActivity>("mPresenter", null,
            SetSecretQuestionPresenter::class.java) {
        override final fun bind(target: SetSecretQuestionActivity,
            presenter: MvpPresenter<*>): Unit = run {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.mPresenter= (presenter as SetSecretQuestionPresenter)
        }
        override final fun providePresenter(delegated: SetSecretQuestionActivity): MvpPresenter<*> = run {
            // A fresh presenter is built each time Moxy asks, with no constructor arguments.
            SetSecretQuestionPresenter()
        }
    }
}
