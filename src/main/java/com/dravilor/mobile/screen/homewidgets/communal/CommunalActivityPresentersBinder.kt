/*
 * Tells Moxy how to fill CommunalActivity's mPresenter. The single field binder names that field,
 * passes a null tag and creates a plain CommunalPresenter when Moxy needs a new one.
 */
package com.dravilor.mobile.screen.homewidgets.communal

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CommunalActivity$$PresentersBinder`: PresenterBinder<CommunalActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CommunalActivity>> {
        return mutableListOf(MPresenterBinder())
    }
    
    inner class MPresenterBinder : PresenterField<CommunalActivity>(
        "mPresenter",
        null,
        CommunalPresenter::class.java
    ) {
        /**
         * Casts the presenter Moxy hands over and assigns it to the activity's lateinit field.
         */
        override fun bind(activity: CommunalActivity, presenter: MvpPresenter<*>) {
            activity.mPresenter = presenter as CommunalPresenter
        }

        override fun providePresenter(activity: CommunalActivity): MvpPresenter<*> {
            return CommunalPresenter()
        }
    }
}
