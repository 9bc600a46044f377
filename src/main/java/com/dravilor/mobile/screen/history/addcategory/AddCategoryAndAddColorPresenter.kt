/*
 * Loads payment categories and assigns one to a history entry, reporting back through
 * AddCategoryView. Categories are requested once, when the first view attaches. setTag is called
 * by the view when the user picks a category. Both calls show progress when they are subscribed
 * and hide it when they finish, whether they succeed or fail. Results are delivered on the UI
 * scheduler before they reach viewState.
 */
package com.dravilor.mobile.screen.history.addcategory

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.history.addcategory.model.SetTagRequest
import com.dravilor.mobile.screen.history.addcategory.model.SetTagResponse
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class AddCategoryAndAddColorPresenter : BasePresenter<AddCategoryView>() {

    @Inject
    lateinit var paymentUsecase: PaymentUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Injection runs in the constructor, so both lateinit fields are set before onFirstViewAttach
     * reads them.
     */
    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getPaymentCategories()
    }

    fun getPaymentCategories() {
        paymentUsecase.getPaymentCategories()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.showProgress(true)
            }
            .doFinally {
                viewState.showProgress(false)
            }
            .subscribeWith(object : CallbackWrapper<PaymentCategoriesResponse>(viewState) {
                override fun onSuccess(t: PaymentCategoriesResponse) {
                    // The cast to a list of PaymentCategory is unchecked, so the element type is
                    // not checked at this point.
                    viewState.showCategory(t.data as List<PaymentCategory>)
                }
            })
    }

    fun setTag(request: SetTagRequest) {
        paymentUsecase.setTag(request)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.showProgress(true)
            }
            .doFinally {
                viewState.showProgress(false)
            }
            .subscribeWith(object : CallbackWrapper<SetTagResponse>(viewState) {
                override fun onSuccess(t: SetTagResponse) {
                    // The view only gets a signal that the tag was saved. The response body is not
                    // passed to it.
                    viewState.showTag()
                }
            })
    }
}
