/*
 * Contract turning ApplyToLoanParams into a flow of LoanAmountModel results.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel

interface ApplyToLoanUseCase : FlowUseCase<ApplyToLoanParams, LoanAmountModel>
