/*
 * Loads a paged list of notifications into a Moxy view and can open one chosen notification and a
 * transfer statement. The type argument decides, through getNotifications, whether common or
 * private notifications are requested. Both loaders share page, dataList and requestedPushShown.
 * Each successful response advances the page, appends to dataList, updates the empty text and the
 * unread badge, and tries to open certainPushId once. Every subscription is passed to
 * addDisposable, and progress is shown while a request runs.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.info.dto.request.TransferHistroyRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.TransferHistoryResponse
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.pushnotifications.model.PushRequest
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import moxy.InjectViewState

/**
 * The constructor values are fixed for the presenter's life. type picks the feed, and unreadCount
 * drives the badge. showCongrats, pushTitle and pushBody feed the congratulation popup, and
 * certainPushId names a notification to open once it has been loaded.
 */
@InjectViewState
class PushPresenter(val type: String?, val unreadCount: Int? = 0, val showCongrats: Boolean? = false,
                    val pushTitle: String?, val pushBody: String?,
                    val certainPushId: String?) : BasePresenter<PushView>() {

    @Inject
    lateinit var infoUseCase: InfoUseCase
    /**
     * The next page to request. It only grows, and only when a response carries non-null data.
     */
    private var page = 0
    /**
     * Makes sure the requested notification is opened at most once, even though every later page
     * runs the lookup again.
     */
    private var requestedPushShown = false
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    /**
     * Every item loaded so far, in arrival order. The page guard and the badge both rely on its
     * size.
     */
    private var dataList: MutableList<PushDataItem> = ArrayList()

    init {
        // Fills the lateinit fields. Using them before this runs would throw.
        Injector.appComponent.inject(this)
    }

    /**
     * Moxy calls this on the first attach, so the adapter is configured before the first page
     * arrives.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.configureAdapter()
        getNotifications()
        if (showCongrats == true) {
            showCongratulations()
        }
    }

    private fun getCommonNotifications() {
        // A partial page means everything has been loaded already
        if (dataList.isNotEmpty() && dataList.size % 20 != 0) return
        // With 20 items loaded, page is 1, and the next request asks for the second page. With 27
        // loaded, the guard above has already returned.
        val observable = infoUseCase.getCommonNotifications(PushRequest(page))
                .observeOn(schedulerProvider.ui)
        observable.doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object : CallbackWrapper<PushResponse>(viewState) {
                    override fun onSuccess(t: PushResponse) {
                        // A response with null data changes nothing, so page stays the same and
                        // the same page is asked for next time.
                        t.data?.let { response ->
                            page++
                            dataList.addAll(response ?: emptyList())
                            if (dataList.isEmpty())
                                viewState.showEmptyText(true)
                            else {
                                viewState.showEmptyText(false)
                                // Only the newly received page is passed to the view, not the
                                // whole dataList.
                                viewState.renewData(t.data ?: emptyList())
                            }
                            // For example, with unreadCount 25 and 20 items loaded, the badge is
                            // shown. It is hidden again once 25 or more items are loaded.
                            if (unreadCount != null && unreadCount > dataList.size)
                                viewState.showBadge(true)
                            else
                                viewState.showBadge(false)
                            // Runs after every page, so a notification that appears on a later
                            // page can still be opened.
                            certainPushId?.let { showRequestedPush(it)}
                        }
                    }
                }).also { addDisposable(it) }
    }

    private fun getPrivateNotifications() {
        // A partial page means everything has been loaded already
        if (dataList.isNotEmpty() && dataList.size % 20 != 0) return
        // Same paging guard and page flow as the common feed, but against the private endpoint.
        val observable = infoUseCase.getPrivateNotifications(PushRequest(page))
                .observeOn(schedulerProvider.ui)
        observable.doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object : CallbackWrapper<PushResponse>(viewState) {
                    override fun onSuccess(t: PushResponse) {
                        t.data?.let { response ->
                            page++
                            dataList.addAll(response ?: emptyList())
                            if (dataList.isEmpty())
                                viewState.showEmptyText(true)
                            else {
                                viewState.showEmptyText(false)
                                viewState.renewData(t.data ?: emptyList())
                            }
                            if (unreadCount != null && unreadCount > dataList.size)
                                viewState.showBadge(true)
                            else
                                viewState.showBadge(false)
                            certainPushId?.let { showRequestedPush(it)}
                        }
                    }
                }).also { addDisposable(it) }
    }

    private fun showRequestedPush(id: String?) {
        // Gives -1 when no loaded item has the id, and then nothing is shown.
        val index = dataList.indexOfFirst { item -> item?.id == id }
        if (!requestedPushShown && index in 0..dataList.size) {
            requestedPushShown = true
            viewState.showSpecificPush(index)
        }

    }

    /**
     * Not tied to paging. Only the first element of a non-empty response is mapped and shown.
     */
    fun getHistoryInfo(transferId: String?) {
        val observable = infoUseCase.getHistoryInfo(TransferHistroyRequest(transferId))
                .observeOn(schedulerProvider.ui)
        observable.doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object : CallbackWrapper<TransferHistoryResponse>(viewState) {
                    override fun onSuccess(t: TransferHistoryResponse) {
                        t.data?.let { response ->
                            if (!response.isNullOrEmpty()) {
                                response?.get(0)?.let {
                                    viewState.showHistoryStatement(with(MyHomeDtoMapper) { it.toDomain() })
                                }
                            }
                        }
                    }
                }).also { addDisposable(it) }

    }

    /**
     * Any other type value, including null, loads nothing.
     */
    fun getNotifications() {
        when (type) {
            "mass" -> getCommonNotifications()
            "personal" -> getPrivateNotifications()
        }
    }

    /**
     * Shows the popup with the push title and body, then plays the sound. It is called from
     * onFirstViewAttach when showCongrats is true.
     */
    fun showCongratulations() {
        viewState.showCongratulations(pushTitle, pushBody)
        viewState.playApplauseSound()
    }
}
