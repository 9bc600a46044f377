/*
 * Registers the single presenter field of ApplicationActivity with Moxy; the inner binder builds
 * an ApplicationPresenter and assigns it to mPresenter.
 */
package com.dravilor.mobile.screen.other.application

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ApplicationActivity$$PresentersBinder` : PresenterBinder<ApplicationActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ApplicationActivity>> {
        val presenterFields = ArrayList<PresenterField<in ApplicationActivity>>(1)

        presenterFields.add(MPresenterBinder())

        return presenterFields
    }

    inner class MPresenterBinder : PresenterField<ApplicationActivity>("mPresenter", null, ApplicationPresenter::class.java) {
        override fun bind(objectState: ApplicationActivity, presenter: MvpPresenter<*>) = run { objectState.mPresenter = presenter as ApplicationPresenter }

        /**
         * Each call returns a fresh presenter built with no arguments.
         */
        override fun providePresenter(objectState: ApplicationActivity): MvpPresenter<*> = ApplicationPresenter()
    }
}
