/*
 * Tells Moxy how to create and attach the fragment's one presenter. getPresenterFields returns a
 * single field descriptor, whose providePresenter asks the fragment for a new instance and whose
 * bind stores it in mPresenter.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PaymentCategoriesFragment$$PresentersBinder` :
    PresenterBinder<PaymentCategoriesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PaymentCategoriesFragment>> {
        val presenterFields = ArrayList<PresenterField<in PaymentCategoriesFragment>>(1)
        presenterFields.add(MPresenterBinder())
        return presenterFields
    }

    inner class MPresenterBinder :
        PresenterField<PaymentCategoriesFragment>("mPresenter", null,
        PaymentCategoriesPresenter::class.java) {
        override fun bind(target: PaymentCategoriesFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared for PaymentCategoriesPresenter, the
            // type providePresenter returns.
            target.mPresenter = presenter as PaymentCategoriesPresenter
        }

        override fun providePresenter(target: PaymentCategoriesFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
