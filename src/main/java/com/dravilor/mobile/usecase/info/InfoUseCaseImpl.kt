/*
 * Implements InfoUseCase by forwarding each request to one matching Api call, subscribed on the io
 * scheduler from SchedulerProvider. No method transforms the response or adds observeOn, so
 * callers choose the thread that receives results.
 */
package com.dravilor.mobile.usecase.info

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.info.dto.request.TransferHistroyRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.NotificationsCountResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.TransferHistoryResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request.ExchangeRateRequest
import com.dravilor.mobile.screen.other.branches.model.getbranches.BranchesRequest
import com.dravilor.mobile.screen.pushnotifications.model.PushRequest
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import io.reactivex.Observable

class InfoUseCaseImpl(
        private val api: Api,
        private val schedulerProvider: SchedulerProvider,
        var prefs: Prefs
) : InfoUseCase {

    @Deprecated(message = "Use GetBranchedUseCase")
    override fun branches(branchesRequest: BranchesRequest): Observable<BranchResponse> =
            api.branches(branchesRequest).subscribeOn(schedulerProvider.io)

    @Deprecated(message = "Use GetRatesUseCase")
    override fun exchangeRates(request: ExchangeRateRequest): Observable<ExchangeRateResponse> =
            api.getRates(request).subscribeOn(schedulerProvider.io)

    @Deprecated(message = "Use GetCommonPushUseCase")
    override fun getCommonNotifications(request: PushRequest): Observable<PushResponse> =
            api.getCommonPush(request).subscribeOn(schedulerProvider.io)

    /**
     * Uses the same PushRequest shape as the common feed, but routes it to getPrivatePush.
     */
    @Deprecated(message = "Use GetPrivatePushUseCase")
    override fun getPrivateNotifications(request: PushRequest): Observable<PushResponse> =
            api.getPrivatePush(request).subscribeOn(schedulerProvider.io)

    @Deprecated(message = "Use GetTransferHistoryUseCase")
    override fun getHistoryInfo(request: TransferHistroyRequest): Observable<TransferHistoryResponse> =
            api.getTransferHistory(request).subscribeOn(schedulerProvider.io)

    /**
     * Routes to a third push endpoint, getNotifications, separate from the common and private
     * feeds.
     */
    @Deprecated(message = "Use GetNotificationsUseCase")
    override fun getNotifications(request: PushRequest): Observable<PushResponse> =
            api.getNotifications(request).subscribeOn(schedulerProvider.io)

    /**
     * Takes no request, so every call asks the same Api endpoint.
     */
    @Deprecated(message = "Use GetNotificationsCountUseCase")
    override fun getNotificationsCount(): Observable<NotificationsCountResponse> =
            api.getNotificationsCount().subscribeOn(schedulerProvider.io)

    /**
     * Empty, so calling it any number of times, or never, changes nothing here.
     */
    override fun close() {
        //nothing to close
    }
}
