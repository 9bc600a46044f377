package com.dravilor.mobile.screen.history.addcategory

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Connects the mPresenter field to Moxy's presenter lifecycle.
 */
class `AddCategoryAndColorActivity$$PresentersBinder` : PresenterBinder<AddCategoryAndColorActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AddCategoryAndColorActivity>> =
        mutableListOf(MPresenterBinder())

    inner class MPresenterBinder : PresenterField<AddCategoryAndColorActivity>(
        "mPresenter",
        null,
        AddCategoryAndAddColorPresenter::class.java
    ) {
        override fun bind(target: AddCategoryAndColorActivity, presenter: MvpPresenter<*>?) {
            target.mPresenter = presenter as AddCategoryAndAddColorPresenter
        }

        // Each call creates a new AddCategoryAndAddColorPresenter with no arguments.
        override fun providePresenter(delegated: AddCategoryAndColorActivity): MvpPresenter<*> = AddCategoryAndAddColorPresenter()
    }
}
