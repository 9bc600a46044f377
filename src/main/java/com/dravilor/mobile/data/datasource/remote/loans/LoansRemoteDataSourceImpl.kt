package com.dravilor.mobile.data.datasource.remote.loans

import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanConfirmRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.DeclineToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.LoanHistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanHistoryModel
import com.dravilor.mobile.domain.usecase.loans.model.LoansModel

import javax.inject.Inject

/**
 * Each call builds one request, makes one API call and maps the response. Nothing here catches
 * errors, so API failures reach the caller.
 */
class LoansRemoteDataSourceImpl @Inject constructor(private val loansApi: LoansApi) : LoansRemoteDataSource {
    override suspend fun getLoans(): LoansModel {
        return with(LoanDtoMapper) { loansApi.getLoans().toDomain() }
    }

    override suspend fun getLoanHistory(mfo: String?, from: String?, to: String?, loanId: String?, customerId: String?): LoanHistoryModel {
        // Arguments are passed by position, so this order has to match LoanHistoryRequest's
        // constructor; swapping from and to would still compile but send the wrong dates.
        val loanHistoryRequest = LoanHistoryRequest(mfo, from, to, loanId, customerId)
        return with(LoanDtoMapper) { loansApi.getLoanHistory(loanHistoryRequest).toDomain() }
    }

    override suspend fun getLoanGraph(customerId: String?, loanId: Int?, loanAmount: Long?): LoanGraphModel {
        // Positional too: customerId, loanId, loanAmount must keep the LoanGraphRequest parameter
        // order.
        val loanGraphRequest = LoanGraphRequest(customerId, loanId, loanAmount)
        // The graph request and its mapping come from the myhome package, not from LoanDtoMapper,
        // so changes to graph DTOs belong there.
        return with(MyHomeDtoMapper) { loansApi.getLoanGraph(loanGraphRequest).toDomain() }
    }

    override suspend fun getLoanProducts(): CardsProductsModel {
        return with(LoanDtoMapper) { loansApi.getLoanProducts().toDomain() }
    }

    /**
     * Null arguments and the nested manualInputFields map go into the request unchanged.
     */
    override suspend fun applyToLoan(
        productId: String?,
        months: String?,
        percent: String?,
        branch: String?,
        manualInputFields: Map<String, Map<String, String>>?
    ): LoanAmountModel {
        return with(LoanDtoMapper) {
            loansApi.applyToLoan(
                ApplyToLoanRequest(
                    productId = productId,
                    months = months,
                    percent = percent,
                    branch = branch,
                    manualInputFields = manualInputFields
                )
            ).toDomain()
        }
    }

    override suspend fun confirmApplyToLoan(
        amount: String?,
        appId: String?,
        transDate: String?,
        cards: List<String>?
    ): ApplyToLoanConfirmModel {
        return with(LoanDtoMapper) {
            loansApi.confirmApplyToLoan(
                ApplyToLoanConfirmRequest(
                    amount = amount,
                    appId = appId,
                    transDate = transDate,
                    cards = cards
                )
            ).toDomain()
        }
    }

    override suspend fun declineToLoan(appId: String?): ApplyToLoanConfirmModel {
        // Declining returns the same model type as confirming, so callers can handle both outcomes
        // the same way.
        return with(LoanDtoMapper) {
            loansApi.declineToLoan(
                DeclineToLoanRequest(
                    appId = appId
                )
            ).toDomain()
        }
    }

    // Accepting reuses the decline request body, which only carries the application id
    override suspend fun acceptToLoan(appId: String?): ApplyToLoanConfirmModel {
        return with(LoanDtoMapper) {
            loansApi.acceptToLoan(
                DeclineToLoanRequest(
                    appId = appId
                )
            ).toDomain()
        }
    }
}
