/*
 * Binds the Moxy presenter for ChatsActivity. getPresenterFields returns exactly one field
 * descriptor, for mPresenter, with no tag. Its providePresenter delegates to the activity's own
 * providePresenter. Its bind casts the given presenter to ChatsPresenter and stores it in
 * view.mPresenter.
 */
package com.dravilor.mobile.screen.communication.chats

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChatsActivity$$PresentersBinder` : PresenterBinder<ChatsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ChatsActivity>> {
        val presenterFields: MutableList<PresenterField<in ChatsActivity>> =
            ArrayList(1)
        presenterFields.add(MPresenterBinder())
        return presenterFields
    }

    inner class MPresenterBinder : PresenterField<ChatsActivity>(
        "mPresenter", null, ChatsPresenter::class.java
    ) {
        override fun bind(view: ChatsActivity, presenter: MvpPresenter<*>) {
            view.mPresenter = presenter as ChatsPresenter
        }

        override fun providePresenter(view: ChatsActivity): MvpPresenter<*>  {
            return view.providePresenter()
        }
    }

}
