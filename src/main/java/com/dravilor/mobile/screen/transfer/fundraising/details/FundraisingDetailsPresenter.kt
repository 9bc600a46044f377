/*
 * Drives the fundraising details screen from the item it is constructed with. On first view attach
 * it shows the item's members. Share builds a link from the item's code. Delete sends a request
 * keyed by the item's id, and a successful reply closes the screen. Dependencies are injected in
 * init, so they are set before any other method runs.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.transfer.fundraising.details.model.DeleteFundraingResponse
import com.dravilor.mobile.screen.transfer.fundraising.details.model.FundraisingDeleteRequest
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class FundraisingDetailsPresenter(val fundraising: FundraisingDataItem?) : BasePresenter<FundraisingDetailsView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var transferUseCase: TransferUseCase

    /**
     * Fills both lateinit fields; reading them before this would throw
     * UninitializedPropertyAccessException.
     */
    init {
        Injector.appComponent.inject(this)
    }


    override fun onFirstViewAttach() {
        // Called once for the presenter, not on each reattach; a null item or null member list
        // shows nothing.
        fundraising?.members?.let { viewState.showMembers(it) }
    }

    fun onShareButtonClick(){
        // Without a code nothing is shared; otherwise the code is appended as the last path
        // segment of a fixed base link.
        fundraising?.code?.let {
            val url = "https://mobile.bank.example:5444/fundraising/$it"
            viewState.showShareDialog(url)
        }

    }

    fun deleteFundraising() {
        // A null item makes this a no-op; a null id throws NullPointerException before any request
        // is made.
        fundraising?.let {
            val request = FundraisingDeleteRequest(
                code = fundraising.id!!
            )

            // Results are observed on the UI scheduler; the loader is turned on at subscription
            // and off in doFinally, after success, error or disposal.
            transferUseCase
                .deleteFundraising(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setDeleteButtonProgress(true) }
                .doFinally { viewState.setDeleteButtonProgress(false) }
                .subscribeWith(object : CallbackWrapper<DeleteFundraingResponse>(viewState) {
                    override fun onSuccess(response: DeleteFundraingResponse) {
                        // Only success is handled here, by closing the screen; other outcomes are
                        // left to CallbackWrapper.
                        this@FundraisingDetailsPresenter.viewState.openFundraisingList()
                    }

                }).also { addDisposable(it) }

        }
    }

}
