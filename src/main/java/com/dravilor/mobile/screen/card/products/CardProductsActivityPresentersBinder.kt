/*
 * Lets Moxy fill the activity's mPresenter. Its one PresenterField names that field, creates a new
 * CardProductsPresenter when Moxy asks for one, and assigns it to the activity in bind.
 */
package com.dravilor.mobile.screen.card.products

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds CardProductsPresenter to CardProductsActivity.
 *
 * @see CardProductsActivity
 */
class `CardProductsActivity$$PresentersBinder` : PresenterBinder<CardProductsActivity>() {
    override fun getPresenterFields(): List<PresenterField<in CardProductsActivity>> {
        return ArrayList<PresenterField<in CardProductsActivity>>(1).also {
            it.add(MPresenterBinder())
        }
    }

    inner class MPresenterBinder : PresenterField<CardProductsActivity>(
        "mPresenter",
        null,
        CardProductsPresenter::class.java
    ) {

        override fun bind(target: CardProductsActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns only this type.
            target.mPresenter = presenter as CardProductsPresenter
        }

        override fun providePresenter(delegateTarget: CardProductsActivity): MvpPresenter<*> {
            return CardProductsPresenter()
        }
    }
}
