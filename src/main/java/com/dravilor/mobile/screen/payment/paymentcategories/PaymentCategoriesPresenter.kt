/*
 * Loads payment categories and favorites through PaymentUsePCase and pushes them to the Moxy view
 * state, but only when prefs.isUserPhysic is true. Both loads observe results on the UI scheduler,
 * show a progress flag from subscription until finish, and register their disposable with the base
 * presenter. A coroutine also watches the stored update-favorite flag and refetches favorites when
 * it turns true.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import com.callatia.file.api.FileUtils
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoritesResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class PaymentCategoriesPresenter(
    val paymentCategoryId: String? = null,
) : BasePresenter<PaymentCategoriesView>() {
    @Inject
    lateinit var fileUtils: FileUtils

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        // Field injection runs here so the lateinit dependencies are set before onFirstViewAttach
        // reads prefs.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        if (prefs.isUserPhysic) {
            getPaymentCategories()
            getFavorites()

            // Reload favorites whenever the local store flags them as changed
            presenterScope.launch {
                localDataSource.getUpdateFavorite().collect {
                    if (it == true) {
                        // The flag is cleared before refetching, so another reload needs a new
                        // true value.
                        localDataSource.setUpdateFavorite(false)
                        getFavorites()
                    }
                }
            }
        }
        // This runs for every user, so the layout reflects the flag even when nothing was
        // requested.
        viewState.showPaymentCategoriesLayout(prefs.isUserPhysic)
    }

    fun getFavorites() {
        // Errors go to CallbackWrapper, which holds viewState, and doFinally hides the progress
        // whether the call succeeds, fails or is disposed.
        paymentUseCase.getFavorites()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showFavoritesProgress(true) }
            .doFinally { viewState.showFavoritesProgress(false) }
            .subscribeWith(object : CallbackWrapper<FavoritesResponse>(viewState) {
                override fun onSuccess(response: FavoritesResponse) {
                    viewState.showFavorites(response.data)
                }
            }).let { addDisposable(it) }
    }

    private fun getPaymentCategories() {
        paymentUseCase.getPaymentCategories()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showPaymentCategoriesProgress(true) }
            .doFinally { viewState.showPaymentCategoriesProgress(false) }
            .subscribeWith(object : CallbackWrapper<PaymentCategoriesResponse>(viewState) {
                override fun onSuccess(t: PaymentCategoriesResponse) {
                    // Categories with a total of 0 are dropped, so totals 3, 0 and 5 leave two
                    // entries, and null data stays null.
                    t.data = t.data?.filter { (it.total != 0) }
                    viewState.showPaymentCategories(t.data)
                    // The supplier request runs only after the filtered list has been shown.
                    paymentCategoryId?.let {
                        viewState.showSupplierWithRequestedCategory(it)
                    }
                }
            }).let { addDisposable(it) }
    }
}
