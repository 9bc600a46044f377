/*
 * Fetches a deposit statement from the API and flags, through firstItemForDay, the first entry of
 * each run of equal operation dates before the response reaches subscribers. Closing releases
 * nothing.
 */
package com.dravilor.mobile.usecase.deposits

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.statement.model.deposit.DepositStatementRequest

import io.reactivex.Observable

internal class DepositsUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider
) : SafeApiRequest(), DepositsUseCase {

    override fun getDepositStatement(request: DepositStatementRequest): Observable<DepositStatementResponse?> {
        // The request and the flagging both run on the io scheduler. No observeOn is applied, so
        // subscribers receive items on that scheduler unless they switch.
        return api.getDepositStatement(request)
            .subscribeOn(schedulerProvider.io)
            .doOnNext { depositStatementResponse ->
                if(depositStatementResponse?.data != null) {
                    // Marks the first statement of each operation date
                    var previousDateString: String? = ""
                    // Each entry is compared only with the one before it, so the grouping relies
                    // on the list being ordered by date. Dates A, A, B flag the first and third
                    // entries, while A, B, A flags all three.
                    depositStatementResponse.data?.forEach { statement ->
                        if (statement?.operDate != previousDateString) {
                            // The flag is only ever set to true here and never cleared.
                            statement?.firstItemForDay = true
                        }
                        previousDateString = statement?.operDate
                    }
                }
            }
    }

    /**
     * Nothing to release: the class keeps only the api and scheduler references.
     */
    override fun close() {
    }
}
