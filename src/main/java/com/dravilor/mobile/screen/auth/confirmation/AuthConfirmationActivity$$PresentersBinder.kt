/*
 * Tells Moxy how to create and attach the presenter for AuthConfirmationActivity. The single field
 * entry, keyed "mPresenter", asks the activity's providePresenter for an instance and then writes
 * that instance back into the activity's mPresenter property.
 */
package com.dravilor.mobile.screen.auth.confirmation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AuthConfirmationActivity$$PresentersBinder` : PresenterBinder<AuthConfirmationActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AuthConfirmationActivity>> {
        return ArrayList<PresenterField<in AuthConfirmationActivity>>(1).apply {
            add(MPresenterBinder())
        }
    }

    inner class MPresenterBinder : PresenterField<AuthConfirmationActivity>(
        "mPresenter",
        null,
        AuthConfirmationPresenter::class.java
    ) {
        override fun bind(target: AuthConfirmationActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns this exact type.
            target.mPresenter = presenter as AuthConfirmationPresenter
        }

        override fun providePresenter(delegated: AuthConfirmationActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}
