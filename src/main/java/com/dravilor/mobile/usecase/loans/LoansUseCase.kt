/*
 * Declares a closeable contract for loan operations: decline and accept, reading loan history and
 * the loan graph, listing loan products, and applying and confirming an application. Each method
 * returns an RxJava Observable of the server response. Every method declared here is deprecated in
 * favour of a single-purpose use case.
 */
package com.dravilor.mobile.usecase.loans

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

import io.reactivex.Observable

import java.io.Closeable

interface LoansUseCase : Closeable {

    @Deprecated(message = "Use DeclineToLoanUseCase")
    fun declineLoan(request: DeclineToLoanRequest): Observable<ApplyToLoanConfirmResponse>

    /**
     * Takes the same DeclineToLoanRequest type as declineLoan, and both return
     * ApplyToLoanConfirmResponse, so the two differ only in the call behind them.
     */
    @Deprecated(message = "Use AcceptToLoanUseCase")
    fun acceptLoan(request: DeclineToLoanRequest): Observable<ApplyToLoanConfirmResponse>

    @Deprecated(message = "Use GetLoanHistoryUseCase")
    fun getLoanHistory(loanHistoryRequest: LoanHistoryRequest): Observable<LoanHistoryResponse>

    @Deprecated(message = "Use GetLoanGraphUseCase")
    fun getLoanGraph(loanGraphRequest: LoanGraphRequest): Observable<LoanGraphResponse>

    /**
     * Takes no request, unlike every other method here.
     */
    @Deprecated(message = "Use GetLoanProductsUseCase")
    fun getLoanProducts(): Observable<CardsProductsResponse>

    @Deprecated(message = "Use ApplyToLoanUseCase")
    fun applyToLoan(request: ApplyToLoanRequest): Observable<LoanAmountResponse>

    /**
     * Returns the same ApplyToLoanConfirmResponse type as declineLoan and acceptLoan, while
     * applyToLoan returns LoanAmountResponse.
     */
    @Deprecated(message = "Use ConfirmApplyToLoanUseCase")
    fun confirmApplyToLoan(request: ApplyToLoanConfirmRequest): Observable<ApplyToLoanConfirmResponse>
}
