/*
 * Loads fundraisings for the list screen through TransferUseCase, either the full list or a
 * keyword search, and delivers the results to the view on the UI scheduler. Both calls follow the
 * same flow: they show toolbar progress on subscribe, hide it when the stream ends, and pass
 * non-null data to the matching view method. Nothing loads on first attach, because the activity
 * starts each load itself.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingSearchRequest
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingsResponse
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class FundraisingListPresenter : BasePresenter<FundraisingListView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var transferUseCase: TransferUseCase

    /**
     * Injection runs at construction, so both lateinit fields are set before the activity can call
     * either loader.
     */
    init {
        Injector.appComponent.inject(this)
    }

    /**
     * Empty: the first load comes from the activity's onResume, so attaching a view sends no
     * request.
     */
    override fun onFirstViewAttach() {}

    fun getFundraisings() {
        addDisposable (
            transferUseCase.getFundraisingList()
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarProgress(true) }
                .doFinally { viewState.showToolbarProgress(false) }
                .subscribeWith(object : CallbackWrapper<FundraisingsResponse>(viewState) {
                    override fun onSuccess(response: FundraisingsResponse) {
                        // A response with null data updates nothing and leaves the previous list
                        // on screen.
                        response.data?.let { viewState.showFundraisings(it) }
                    }
                })

        )
    }

    fun onSearch(keyword: String) {
        addDisposable(
            transferUseCase.searchFundraisingList(
                FundraisingSearchRequest(keyword)
            )
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarProgress(true) }
                .doFinally { viewState.showToolbarProgress(false) }
                .subscribeWith(object : CallbackWrapper<FundraisingsResponse>(viewState) {
                    override fun onSuccess(response: FundraisingsResponse) {
                        // Search results go to the search-mode display, where a tap starts a
                        // transfer rather than opening details.
                        response.data?.let { viewState.showOtherFundraisings(it) }
                    }
                })
        )
    }
}
