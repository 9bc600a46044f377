/*
 * Fetches an account statement from Api and, before emitting each response, sorts its items by
 * vDate, newest first, then flags the first item of each date run.
 */
package com.dravilor.mobile.usecase.accounts

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable

class AccountsUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
) : AccountsUseCase {

    /**
     * Holds no resources, so closing does nothing.
     */
    override fun close() {}
    override fun getAccountStatement(
        request: AccountStatementRequest,
    ): Observable<AccountStatementResponse> {
        // Only subscribeOn is applied; without observeOn, subscribers receive results on the
        // emitting thread.
        return api.getAccountStatement(request)
            .subscribeOn(schedulerProvider.io)
            .doOnNext { response ->
                val data = response?.data
                if (response != null && data != null) {
                    // vDate is compared as a String, lexicographically; null dates sort last in
                    // descending order.
                    response.data = data.sortedByDescending { it?.vDate }
                    // Marks the first item of each date group; a null item starts a new group
                    var date: String? = null
                    response.data!!.forEach {
                        // The first item is always flagged because date starts null. Example:
                        // dates B, B, A flag indexes 0 and 2.
                        if (date == null || it?.vDate != date) {
                            it?.firstItemForDay = true
                        }
                        date = it?.vDate
                    }
                }
            }
    }
}
