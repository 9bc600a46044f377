package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel

/**
 * The string goes to declineToLoan unchanged; the reply reuses the apply-confirm model.
 */
interface DeclineToLoanUseCase : FlowUseCase<String, ApplyToLoanConfirmModel>
