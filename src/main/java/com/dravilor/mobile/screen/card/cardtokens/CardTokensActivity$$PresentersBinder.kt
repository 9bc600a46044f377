package com.dravilor.mobile.screen.card.cardtokens

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Connects the mPresenter field to Moxy's presenter lifecycle.
 */
class `CardTokensActivity$$PresentersBinder` : PresenterBinder<CardTokensActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CardTokensActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<CardTokensActivity>(
        "mPresenter",
        null,
        CardTokensPresenter::class.java
    ) {
        override fun bind(target: CardTokensActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as CardTokensPresenter
        }

        // Each call creates a new CardTokensPresenter with no arguments.
        override fun providePresenter(delegated: CardTokensActivity): MvpPresenter<*> = CardTokensPresenter()
    }
}
