/*
 * Binds PushFragment's mPresenter for Moxy: getPresenterFields returns one field binder, whose
 * providePresenter asks the fragment for a presenter and whose bind writes it into mPresenter.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PushFragment$$PresentersBinder` : PresenterBinder<PushFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PushFragment>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<PushFragment>(
        "mPresenter",
        null,
        PushPresenter::class.java
    ) {
        override fun bind(target: PushFragment, presenter: MvpPresenter<*>?) {
            // A null presenter or one of another class makes this cast throw.
            target.mPresenter = presenter as PushPresenter
        }

        // The presenter comes from the @ProvidePresenter method of PushFragment.
        override fun providePresenter(delegated: PushFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
