/*
 * Tells Moxy that the activity's mPresenter field is to receive an IpakWebPresenter, and how to
 * create and assign one.
 */
package com.dravilor.mobile.screen.auth.web

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IpakWebActivity$$PresentersBinder` : PresenterBinder<IpakWebActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in IpakWebActivity>> {
        return mutableListOf<PresenterField<in IpakWebActivity>>(MPresenterBinder())
    }

    inner class MPresenterBinder : PresenterField<IpakWebActivity>("mPresenter", null, IpakWebPresenter::class.java) {

        override fun bind(activity: IpakWebActivity, presenter: MvpPresenter<*>?) {
            // Throws if the presenter is null or is not an IpakWebPresenter.
            activity.mPresenter = presenter as IpakWebPresenter
        }

        override fun providePresenter(delegateActivity: IpakWebActivity): MvpPresenter<*> {
            // Delegates to the activity's own factory, so the presenter receives the intent's url
            // and title.
            return delegateActivity.providePresenter()
        }
    }
}
