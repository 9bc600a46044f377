/*
 * Supplies Moxy with the presenter fields of the card issue fragment: a single field, which asks
 * the fragment to create its CardIssuePresenter and then writes the bound instance into
 * mPresenter.
 */
package com.dravilor.mobile.screen.other.cardissue

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy resolves the binder by the "$$PresentersBinder" class name
class `CardIssueFragment$$PresentersBinder` : PresenterBinder<CardIssueFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CardIssueFragment>> {
        return mutableListOf<PresenterField<in CardIssueFragment>>().apply {
            add(MPresenterBinder())
        }
    }

    inner class MPresenterBinder : PresenterField<CardIssueFragment>(
        "mPresenter",
        null,
        CardIssuePresenter::class.java
    ) {
        override fun bind(target: CardIssueFragment, presenter: MvpPresenter<*>) {
            // Matches the presenter class given to this field's constructor.
            target.mPresenter = presenter as CardIssuePresenter
        }

        override fun providePresenter(target: CardIssueFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
