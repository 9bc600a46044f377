/*
 * Tells Moxy that ChooseCategoryActivity has one presenter field, mPresenter, of type
 * ChooseCategoryPresenter. bind stores the presenter Moxy hands over on the activity.
 */
package com.dravilor.mobile.screen.myhistory.choosecategory

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChooseCategoryActivity$$PresentersBinder` : PresenterBinder<ChooseCategoryActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChooseCategoryActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<ChooseCategoryActivity>(
        "mPresenter",
        null,
        ChooseCategoryPresenter::class.java
    ) {
        override fun bind(target: ChooseCategoryActivity, presenter: MvpPresenter<*>?) {
            // The non-null cast throws on null or on a presenter of any other type.
            target.mPresenter = presenter as ChooseCategoryPresenter
        }

        // Each call creates a new ChooseCategoryPresenter with no arguments.
        override fun providePresenter(delegated: ChooseCategoryActivity): MvpPresenter<*> = ChooseCategoryPresenter()
    }
}
