/*
 * Tells Moxy how to fill SupplierMenusActivity's single presenter field. getPresenterFields
 * returns one binder. That binder's providePresenter calls the activity's own providePresenter,
 * and its bind casts the created presenter and assigns it to mPresenter.
 */
package com.dravilor.mobile.screen.payment.suppliermenus

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SupplierMenusActivity$$PresentersBinder` : PresenterBinder<SupplierMenusActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SupplierMenusActivity>> {
        val presenterFields = ArrayList<PresenterField<in SupplierMenusActivity>>(1)
        presenterFields.add(MPresenterBinder())
        return presenterFields
    }

    inner class MPresenterBinder : PresenterField<SupplierMenusActivity>(
            "mPresenter", null, SupplierMenusPresenter::class.java) {

        override fun bind(target: SupplierMenusActivity, presenter: MvpPresenter<*>) {
            // The cast holds when the presenter comes from providePresenter, which returns a
            // SupplierMenusPresenter.
            target.mPresenter = presenter as SupplierMenusPresenter
        }

        override fun providePresenter(target: SupplierMenusActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
