/*
 * Declares a closeable contract for information requests: branches, exchange rates, transfer
 * history, three notification feeds and a notification count. Each method returns an RxJava
 * Observable of the matching response type. Every method declared here is deprecated in favour of
 * a single-purpose use case named in its message.
 */
package com.dravilor.mobile.usecase.info

import com.dravilor.mobile.data.datasource.remote.info.dto.request.TransferHistroyRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.NotificationsCountResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.TransferHistoryResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request.ExchangeRateRequest
import com.dravilor.mobile.screen.other.branches.model.getbranches.BranchesRequest
import com.dravilor.mobile.screen.pushnotifications.model.PushRequest

import io.reactivex.Observable

import java.io.Closeable

interface InfoUseCase : Closeable {

    @Deprecated(message = "Use GetBranchedUseCase")
    fun branches(branchesRequest: BranchesRequest): Observable<BranchResponse>

    @Deprecated(message = "Use GetRatesUseCase")
    fun exchangeRates(request: ExchangeRateRequest): Observable<ExchangeRateResponse>

    /**
     * The common and private feeds take the same PushRequest type and differ only in the call made
     * behind them.
     */
    @Deprecated(message = "Use GetCommonPushUseCase")
    fun getCommonNotifications(request: PushRequest): Observable<PushResponse>

    @Deprecated(message = "Use GetPrivatePushUseCase")
    fun getPrivateNotifications(request: PushRequest): Observable<PushResponse>

    @Deprecated(message = "Use GetTransferHistoryUseCase")
    fun getHistoryInfo(request: TransferHistroyRequest): Observable<TransferHistoryResponse>

    /**
     * Takes a PushRequest too, like the two feeds above.
     */
    @Deprecated(message = "Use GetNotificationsUseCase")
    fun getNotifications(request: PushRequest): Observable<PushResponse>

    /**
     * The only method here that takes no request.
     */
    @Deprecated(message = "Use GetNotificationsCountUseCase")
    fun getNotificationsCount(): Observable<NotificationsCountResponse>
}
