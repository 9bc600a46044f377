/*
 * Lists the presenter fields of OpenImageActivity for Moxy: one entry for mPresenter with no tag,
 * which providePresenter creates as a new OpenImagePresenter and bind assigns onto the activity.
 */
package com.dravilor.mobile.screen.other.openimage

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OpenImageActivity$$PresentersBinder` : PresenterBinder<OpenImageActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OpenImageActivity>> {
        val presenters = ArrayList<PresenterField<in OpenImageActivity>>(1)

        presenters.add(MPresenterBinder())

        return presenters
    }

    inner class MPresenterBinder : PresenterField<OpenImageActivity>(
        "mPresenter",
        null,
        OpenImagePresenter::class.java
    ) {
        override fun bind(target: OpenImageActivity?, presenter: MvpPresenter<*>?) {
            // The cast holds because providePresenter returns an OpenImagePresenter, and a null
            // target throws at the !!.
            target!!.mPresenter = presenter as OpenImagePresenter
        }

        override fun providePresenter(delegateTarget: OpenImageActivity?): MvpPresenter<*> {
            return OpenImagePresenter()
        }


    }
}
