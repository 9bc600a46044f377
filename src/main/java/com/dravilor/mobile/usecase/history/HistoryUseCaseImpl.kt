/*
 * Fetches history from one of two Api endpoints, chosen by the user type in Prefs, with the call
 * subscribed on the io scheduler. It also flags the first item of each day in every emitted
 * response before passing the response on.
 */
package com.dravilor.mobile.usecase.history

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import io.reactivex.Observable

class HistoryUseCaseImpl(
        private val api: Api,
        private val schedulerProvider: SchedulerProvider,
        private var dateTimeUtil: DateTimeUtil,
        private var prefs: Prefs
) : HistoryUseCase {

    override fun getHistory(historyRequest: HistoryRequest): Observable<HistoryResponse> =

            (if (prefs.isUserPhysic) {
                api.getHistory(historyRequest)
            } else {
                api.getCompanyHistory(historyRequest)
            }).subscribeOn(schedulerProvider.io)
                    .doOnNext {
                        // The return value is ignored; the flags still reach subscribers because
                        // adaptHistory sets them on the response's own items, and doOnNext then
                        // emits that same response.
                        adaptHistory(it)
                    }

    override fun close() {
        //nothing to close
    }

    // Marks the first item of every day so the list can show a date header
    private fun adaptHistory(history: HistoryResponse?): HistoryResponse? {
        var prevDate = ""
        if (history?.data != null) {
            for (item in history.data!!) {
                val date = dateTimeUtil.formatHistoryDate(item?.date)
                // Formatted dates A, A, B flag the first and third items; a null item is not
                // flagged but its formatted date still becomes prevDate.
                if (date != prevDate) {
                    item?.firstItemForDay = true
                }
                prevDate = date
            }
        }
        return history
    }
}
