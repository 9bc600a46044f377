/*
 * Tells Moxy how to create an AboutAppPresenter and place it in AboutAppActivity's mPresenter
 * field. getPresenterFields returns the one field binder, providePresenter builds the instance,
 * and bind assigns it after casting the generic presenter.
 */
package com.dravilor.mobile.screen.other.about_app

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
class `AboutAppActivity$$PresentersBinder` : PresenterBinder<AboutAppActivity>() {
    override fun getPresenterFields(): List<PresenterField<in AboutAppActivity>> {
        val presenters = ArrayList<PresenterField<in AboutAppActivity>>(1)
        presenters.add(MPresenterBinder())
        return presenters
    }

    inner class MPresenterBinder : PresenterField<AboutAppActivity>("mPresenter", null, AboutAppPresenter::class.java) {
        override fun bind(target: AboutAppActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as AboutAppPresenter
        }

        /**
         * Builds a new presenter without reading anything from the activity.
         */
        override fun providePresenter(delegateTag: AboutAppActivity): MvpPresenter<*> = AboutAppPresenter()
    }
}
