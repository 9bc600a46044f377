/*
 * Loads payment categories once, when the first view attaches, and forwards progress and results
 * to the view state. Fields are injected in init, so they are set before onFirstViewAttach uses
 * them.
 */
package com.dravilor.mobile.screen.myhistory.choosecategory

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ChooseCategoryPresenter : BasePresenter<ChooseCategoryView>() {

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        // Results are delivered on the UI scheduler. doOnSubscribe runs on the subscribing thread,
        // since observeOn does not move it. doFinally hides the progress after success, error or
        // disposal. Errors go to CallbackWrapper, which is given viewState.
        paymentUseCase.getPaymentCategories()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showPaymentCategoriesProgress(true) }
            .doFinally { viewState.showPaymentCategoriesProgress(false) }
            .subscribeWith(object : CallbackWrapper<PaymentCategoriesResponse>(viewState) {
                override fun onSuccess(t: PaymentCategoriesResponse) {
                    viewState.showPaymentCategories(t.data)
                }
            }).apply { addDisposable(this) }
    }
}
