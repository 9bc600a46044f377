/*
 * Moxy binder that injects ChangePhoneActivity's presenter: it reports one presenter field, builds
 * the presenter through the activity's own factory method and assigns the result to mPresenter.
 */
package com.dravilor.mobile.screen.auth.changephone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChangePhoneActivity$$PresentersBinder` : PresenterBinder<ChangePhoneActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChangePhoneActivity>> {
        val presenterFields = ArrayList<PresenterField<in ChangePhoneActivity>>(1)
        presenterFields.add(MPresenterBinder())
        return presenterFields
    }

    inner class MPresenterBinder : PresenterField<ChangePhoneActivity>(
        "mPresenter",
        null,
        ChangePhonePresenter::class.java)
    {

        override fun bind(target: ChangePhoneActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as ChangePhonePresenter
        }

        override fun providePresenter(delegated: ChangePhoneActivity): MvpPresenter<*> {
            // Delegating to the activity lets the presenter be built from the activity's intent
            // extras.
            return delegated.providePresenter()
        }
    }

}
