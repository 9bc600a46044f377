/*
 * Declares a closeable contract that turns one transfer status request into an RxJava stream of
 * transfer status responses.
 */
package com.dravilor.mobile.usecase.transferstatus

import com.dravilor.mobile.screen.other.transferstatus.model.TransferStatusRequest
import com.dravilor.mobile.screen.other.transferstatus.model.TransferStatusResponse

import io.reactivex.Observable

import java.io.Closeable

interface TransferStatusUseCase : Closeable {

    fun transferStatus(request: TransferStatusRequest): Observable<TransferStatusResponse>
}
