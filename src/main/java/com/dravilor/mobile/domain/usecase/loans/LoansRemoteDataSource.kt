/*
 * Declares the suspending calls that fetch loans and loan products, submit and confirm an
 * application, accept or decline one by application id, and read a loan's history and graph. Every
 * parameter is nullable, so absent values arrive as null.
 */
package com.dravilor.mobile.domain.usecase.loans

import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanHistoryModel
import com.dravilor.mobile.domain.usecase.loans.model.LoansModel

interface LoansRemoteDataSource {

    suspend fun getLoans(): LoansModel

    suspend fun getLoanProducts(): CardsProductsModel

    /**
     * manualInputFields is a two-level map from string keys to string-to-string maps, and may
     * itself be null.
     */
    suspend fun applyToLoan(
        productId: String?,
        months: String?,
        percent: String?,
        branch: String?,
        manualInputFields: Map<String, Map<String, String>>?
    ): LoanAmountModel

    suspend fun confirmApplyToLoan(
        amount: String?,
        appId: String?,
        transDate: String?,
        cards: List<String>?
    ): ApplyToLoanConfirmModel

    suspend fun acceptToLoan(appId: String?): ApplyToLoanConfirmModel

    suspend fun declineToLoan(appId: String?): ApplyToLoanConfirmModel

    suspend fun getLoanHistory(
        mfo: String?,
        from: String?,
        to: String?,
        loanId: String?,
        customerId: String?
    ): LoanHistoryModel

    /**
     * Unlike the other calls, loanId here is an Int and loanAmount a Long rather than strings.
     */
    suspend fun getLoanGraph(
        customerId: String?,
        loanId: Int?,
        loanAmount: Long?
    ): LoanGraphModel
}
