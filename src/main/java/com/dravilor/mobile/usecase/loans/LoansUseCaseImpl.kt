/*
 * Implements LoansUseCase by forwarding each method to one Api call subscribed on the io
 * scheduler. Only getLoanHistory alters the result: for each emitted response, it flags the first
 * item of each run of equal vDate values. It compares the raw strings without any formatting. The
 * other methods pass responses through unchanged.
 */
package com.dravilor.mobile.usecase.loans

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanConfirmRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.DeclineToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.LoanHistoryRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.ApplyToLoanConfirmResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanGraphResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import io.reactivex.Observable

class LoansUseCaseImpl(private val api: Api, private val schedulerProvider: SchedulerProvider) : LoansUseCase {

    override fun declineLoan(request: DeclineToLoanRequest): Observable<ApplyToLoanConfirmResponse> {
        return api.declineToLoan(request).subscribeOn(schedulerProvider.io)
    }

    override fun acceptLoan(request: DeclineToLoanRequest): Observable<ApplyToLoanConfirmResponse> {
        return api.acceptToLoan(request).subscribeOn(schedulerProvider.io)
    }

    override fun getLoanHistory(loanHistoryRequest: LoanHistoryRequest): Observable<LoanHistoryResponse> {
        // The flags are set on the emitted response's own items, and doOnNext forwards that same
        // response, so subscribers see them.
        return api.getLoanHistory(loanHistoryRequest)
                .subscribeOn(schedulerProvider.io)
                .doOnNext {
                    // Marks the first item of every day; a null item starts a new day
                    var prevVdate: String? = null
                    // A null response or a null data list passes through with nothing flagged.
                    if (it?.data != null) {
                        for (loanHistory in it.data!!) {
                            // The first non-null item is always flagged because prevVdate starts
                            // as null. vDates X, X, Y flag items 1 and 3. For X, then an item with
                            // a null vDate, then X, all three are flagged: null differs from X,
                            // and it then resets prevVdate.
                            if ((prevVdate == null || loanHistory?.vDate != prevVdate) && loanHistory != null) {
                                // Flags are only ever set to true here, never cleared, so an
                                // unflagged item keeps any value it already had.
                                loanHistory.firstItemForDay = true
                            }
                            prevVdate = loanHistory?.vDate
                        }
                    }
                }
    }

    override fun getLoanGraph(loanGraphRequest: LoanGraphRequest): Observable<LoanGraphResponse> {
        return api.getLoanGraph(loanGraphRequest).subscribeOn(schedulerProvider.io)
    }

    override fun getLoanProducts(): Observable<CardsProductsResponse> {
        return api.getLoanProducts().subscribeOn(schedulerProvider.io)
    }

    override fun applyToLoan(request: ApplyToLoanRequest): Observable<LoanAmountResponse> {
        return api.applyToLoan(request).subscribeOn(schedulerProvider.io)
    }

    override fun confirmApplyToLoan(request: ApplyToLoanConfirmRequest): Observable<ApplyToLoanConfirmResponse> {
        return api.confirmApplyToLoan(request).subscribeOn(schedulerProvider.io)
    }

    /**
     * Nothing is held, so the method is empty.
     */
    override fun close() {
    }
}
