/*
 * Declares a closeable contract that turns one history request into an RxJava Observable of its
 * response.
 */
package com.dravilor.mobile.usecase.history

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse

import io.reactivex.Observable

import java.io.Closeable

interface HistoryUseCase : Closeable {

    fun getHistory(historyRequest: HistoryRequest): Observable<HistoryResponse>
}
