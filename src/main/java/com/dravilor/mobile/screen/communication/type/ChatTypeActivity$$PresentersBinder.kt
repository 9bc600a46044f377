/*
 * Tells Moxy how to create a ChatTypePresenter and store it in ChatTypeActivity's mPresenter
 * field. Moxy reads the field list from getPresenterFields, builds an instance through
 * providePresenter when it needs one, and hands it to bind.
 */
package com.dravilor.mobile.screen.communication.type

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChatTypeActivity$$PresentersBinder` : PresenterBinder<ChatTypeActivity>() {

    override fun getPresenterFields(): List<PresenterField<in ChatTypeActivity>> {
        // Sized for the single injected presenter.
        val presenters: MutableList<PresenterField<in ChatTypeActivity>> = ArrayList(1)

        presenters.add(MPresenterBinder())
        return presenters
    }

    /**
     * Presenter binder for @InjectPresenter ChatTypePresenter ChatTypeActivity#mPresenter
     */
    inner class MPresenterBinder : PresenterField<ChatTypeActivity>(
        "mPresenter",
        null,
        ChatTypePresenter::class.java
    ) {
        override fun bind(target: ChatTypeActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns a ChatTypePresenter.
            target.mPresenter = presenter as ChatTypePresenter
        }

        override fun providePresenter(delegateProvider: ChatTypeActivity): MvpPresenter<*> {
            // Uses the no-argument constructor and does not use the activity passed in.
            return ChatTypePresenter()
        }
    }

}
