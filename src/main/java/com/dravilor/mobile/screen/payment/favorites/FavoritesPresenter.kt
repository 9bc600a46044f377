/*
 * Loads the favorites list through a coroutine flow and deletes a favorite through an Rx request,
 * sending progress, data, errors and removal results to the Moxy view state. Dependencies are
 * injected in init, so both calls can run right after construction. Loading hides search and shows
 * toolbar progress until each emission arrives. Deletion shows progress on the dialog's positive
 * button for the whole request.
 */
package com.dravilor.mobile.screen.payment.favorites

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCase
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.payment.deletefavorite.DeleteFavoriteRequest
import com.dravilor.mobile.screen.payment.deletefavorite.DeleteFavoriteResponse
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class FavoritesPresenter : BasePresenter<FavoritesView>() {

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var getFavoritesResponseUseCase: GetFavoritesResponseUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        // Running in init fills the lateinit fields before any method can use them.
        Injector.appComponent.inject(this)
    }

    fun getFavorites() {
        presenterScope.launch {
            viewState.showToolbarProgress(true)
            viewState.showSearchInput(false)
            getFavoritesResponseUseCase.invoke(false)

                .collect {

                    // Progress and search are restored on every emission, success or failure
                    // alike.
                    viewState.showToolbarProgress(false)
                    viewState.showSearchInput(true)

                    it.onSuccess {
                        viewState.showFavorites(it.data.toMutableList())
                    }
                    it.onFailure {
                        viewState.onError(it)
                    }
                }
        }
    }

    fun removeFavorite(id: String?) {
        // A null id is sent, and later reported as removed, as an empty string.
        addDisposable(paymentUseCase.deleteFavorites(DeleteFavoriteRequest(id.orEmpty()))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setDeleteFavoriteDialogPositiveButtonInProgress(true)
            }
            .doFinally {
                viewState.setDeleteFavoriteDialogPositiveButtonInProgress(false)
            }
            .subscribeWith(object : CallbackWrapper<DeleteFavoriteResponse>(viewState) {
                override fun onSuccess(response: DeleteFavoriteResponse) {
                    presenterScope.launch {
                        localDataSource.setUpdateFavorite(true)
                    }
                    // The view is told about the removal without waiting for the launched flag
                    // update.
                    viewState.removedItem(id.orEmpty())
                }
            })
        )
    }

    /**
     * Nothing loads here, so the list appears only after the view calls getFavorites.
     */
    override fun onFirstViewAttach() {
    }


}
