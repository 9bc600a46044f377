/*
 * Implements the transfer status contract by handing the request unchanged to Api and applying
 * subscribeOn with the io scheduler from SchedulerProvider, so the call starts off the
 * subscriber's thread. close holds nothing and does nothing.
 */
package com.dravilor.mobile.usecase.transferstatus

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.other.transferstatus.model.TransferStatusRequest
import com.dravilor.mobile.screen.other.transferstatus.model.TransferStatusResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import io.reactivex.Observable

class TransferStatusUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
) : TransferStatusUseCase {

    override fun close() = Unit

    override fun transferStatus(request: TransferStatusRequest): Observable<TransferStatusResponse> =
        api.transferStatus(request)
            .subscribeOn(schedulerProvider.io)
}
