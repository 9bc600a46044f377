/*
 * Tells Moxy about the activity's single presenter field, "mPresenter". It creates a new
 * InquiryPresenter when Moxy asks for one and assigns the presenter Moxy supplies to that field.
 */
package com.dravilor.mobile.screen.other.inquiry

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `InquiryActivity$$PresentersBinder` : PresenterBinder<InquiryActivity>() {

    inner class MPresenterBinder : PresenterField<InquiryActivity>(
        "mPresenter", null,
        InquiryPresenter::class.java
    ) {
        override fun bind(target: InquiryActivity, presenter: MvpPresenter<*>) {
            // Assumes Moxy hands back the InquiryPresenter made by providePresenter.
            target.mPresenter = presenter as InquiryPresenter
        }

        override fun providePresenter(delegateTag: InquiryActivity): MvpPresenter<*> {
            return InquiryPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in InquiryActivity>> {
        val list = ArrayList<PresenterField<in InquiryActivity>>(1)
        list.add(MPresenterBinder())
        return list
    }
}
