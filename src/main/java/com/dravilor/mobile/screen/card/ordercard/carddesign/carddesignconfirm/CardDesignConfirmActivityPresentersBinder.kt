/*
 * Tells Moxy how to fill the activity's presenter field: a single field entry builds the presenter
 * through the activity's own providePresenter and then assigns it back by casting.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CardDesignConfirmActivity$$PresentersBinder` : moxy.PresenterBinder<CardDesignConfirmActivity>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<in CardDesignConfirmActivity>>(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<CardDesignConfirmActivity>(
        "presenter",
        null,
        CardDesignConfirmPresenter::class.java
    ) {

        override fun bind(
            activity: CardDesignConfirmActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast relies on Moxy passing the presenter made for this field, whose class is
            // CardDesignConfirmPresenter.
            activity.presenter = presenter as CardDesignConfirmPresenter
        }

        override fun providePresenter(
            activity: CardDesignConfirmActivity
        ): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
