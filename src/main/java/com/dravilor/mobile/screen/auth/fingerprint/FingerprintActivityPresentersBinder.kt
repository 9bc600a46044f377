/*
 * Connects the activity's mPresenter field to its presenter. It exposes one field binder that
 * creates the presenter through the activity's own providePresenter, so the intent's mode reaches
 * the presenter, and then assigns it with a cast that requires a FingerprintPresenter.
 */
package com.dravilor.mobile.screen.auth.fingerprint

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FingerprintActivity$$PresentersBinder` : PresenterBinder<FingerprintActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FingerprintActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<FingerprintActivity>(
        "mPresenter",
        null,
        FingerprintPresenter::class.java
    ) {
        override fun bind(target: FingerprintActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as FingerprintPresenter
        }

        override fun providePresenter(delegateTarget: FingerprintActivity): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
