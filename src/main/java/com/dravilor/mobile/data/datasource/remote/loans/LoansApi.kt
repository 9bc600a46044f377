/*
 * Declares the Retrofit endpoints for loans and credit applications. Each call is a suspend POST
 * whose path is resolved against the client's base URL, and the response body is converted into
 * the named DTO. Read calls cover the list, schedule, statement and products. Application calls
 * cover apply, confirm, decline and accept. Decline and accept take the same request type and
 * return the same response type as confirm.
 */
package com.dravilor.mobile.data.datasource.remote.loans

import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanConfirmRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.DeclineToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.LoanHistoryRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.ApplyToLoanConfirmResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoansResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanGraphResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoansApi {
    @POST("loans/")
    suspend fun getLoans(): LoansResponse

    @POST("loans/graphic/")
    suspend fun getLoanGraph(@Body loanGraphRequest: LoanGraphRequest): LoanGraphResponse

    @POST("loans/statement/")
    suspend fun getLoanHistory(@Body loanHistoryRequest: LoanHistoryRequest): LoanHistoryResponse

    @POST("loans/products/")
    suspend fun getLoanProducts(): CardsProductsResponse

    @POST("applications/credit/")
    suspend fun applyToLoan(@Body request: ApplyToLoanRequest): LoanAmountResponse

    @POST("applications/credit/confirm/")
    suspend fun confirmApplyToLoan(@Body request: ApplyToLoanConfirmRequest): ApplyToLoanConfirmResponse

    /**
     * It shares DeclineToLoanRequest with acceptToLoan, so both send the same fields and differ
     * only by path.
     */
    @POST("applications/credit/decline/")
    suspend fun declineToLoan(@Body request: DeclineToLoanRequest): ApplyToLoanConfirmResponse

    @POST("applications/credit/accept/")
    suspend fun acceptToLoan(@Body request: DeclineToLoanRequest): ApplyToLoanConfirmResponse
}
