/*
 * Lets Moxy create and attach ChatActivity's presenter: getPresenterFields returns a single field
 * descriptor whose providePresenter delegates to the activity's factory method and whose bind
 * casts the created presenter to ChatPresenter and stores it in mPresenter.
 */
package com.dravilor.mobile.screen.communication.chat

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChatActivity$$PresentersBinder` : PresenterBinder<ChatActivity>() {

    inner class MPresenterBinder : PresenterField<ChatActivity>("mPresenter", null, ChatPresenter::class.java) {
        override fun bind(target: ChatActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as ChatPresenter
        }

        override fun providePresenter(target: ChatActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ChatActivity>> {
        val list = ArrayList<PresenterField<in ChatActivity>>(1)
        list.add(MPresenterBinder())
        return list
    }
}
