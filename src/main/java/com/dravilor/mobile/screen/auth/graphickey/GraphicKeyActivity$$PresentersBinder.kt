/*
 * Links GraphicKeyActivity to its presenter for Moxy. getPresenterFields lists one field binder,
 * which tells Moxy how to create the presenter and where to store it on the activity.
 */
package com.dravilor.mobile.screen.auth.graphickey

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy locates binders by the `Class$$PresentersBinder` name; mPresenter is built by the
 * activity's providePresenter, which hands it the intent's fast_auth_mode.
 */
class `GraphicKeyActivity$$PresentersBinder` : PresenterBinder<GraphicKeyActivity>() {
    override fun getPresenterFields(): List<PresenterField<in GraphicKeyActivity>?> {
        // Capacity 1 matches the single presenter field.
        val presenterFields = ArrayList<PresenterField<in GraphicKeyActivity>?>(1)
        presenterFields.add(MPresenterBinder())
        return presenterFields
    }

    inner class MPresenterBinder : PresenterField<GraphicKeyActivity>(
        "mPresenter", null,
        GraphicKeyPresenter::class.java
    ) {
        override fun bind(target: GraphicKeyActivity, presenter: MvpPresenter<*>) {
            // A presenter of any other type throws ClassCastException here.
            target.mPresenter = presenter as GraphicKeyPresenter
        }

        /**
         * Creation is left to the activity itself.
         */
        override fun providePresenter(delegateProvider: GraphicKeyActivity): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
