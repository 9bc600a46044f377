/*
 * Connects AddFavoriteActivity to its presenter for Moxy's PresenterBinder: one PresenterField
 * creates the presenter through the activity's providePresenter and assigns it to mPresenter.
 */
package com.dravilor.mobile.screen.payment.addfavorite

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AddFavoriteActivity$$PresentersBinder` : PresenterBinder<AddFavoriteActivity>() {

    class MPresenterBinder : PresenterField<AddFavoriteActivity>(
        "mPresenter", null, AddFavoritePresenter::class.java
    ) {

        override fun bind(target: AddFavoriteActivity, presenter: MvpPresenter<*>) {
            // The cast requires the presenter passed in to be an AddFavoritePresenter; any other
            // type throws ClassCastException.
            target.mPresenter = presenter as AddFavoritePresenter
        }

        override fun providePresenter(target: AddFavoriteActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in AddFavoriteActivity>> {
        val list = ArrayList<PresenterField<in AddFavoriteActivity>>(1)

        list.add(MPresenterBinder())

        return list
    }
}
