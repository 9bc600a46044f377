/*
 * Connects CardDesignActivity's mPresenter field to Moxy: getPresenterFields returns one field
 * descriptor, whose providePresenter creates the presenter and whose bind casts it and stores it
 * in the activity.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CardDesignActivity$$PresentersBinder`: PresenterBinder<CardDesignActivity>() {
    class MPresenterBinder: PresenterField<CardDesignActivity>("mPresenter", null, CardDesignPresenter::class.java) {
        override fun bind(target: CardDesignActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as CardDesignPresenter
        }

        override fun providePresenter(delegateTag: CardDesignActivity): MvpPresenter<*> {
            // Builds a presenter with its no-argument constructor.
            return CardDesignPresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in CardDesignActivity>> {
       return mutableListOf(MPresenterBinder())
    }

}
