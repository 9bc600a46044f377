package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.LoanHistoryModel

/**
 * Emits one Result per collection; a failure carries the server code as its cause.
 */
interface GetLoanHistoryUseCase : FlowUseCase<GetLoanHistoryParams, LoanHistoryModel>
