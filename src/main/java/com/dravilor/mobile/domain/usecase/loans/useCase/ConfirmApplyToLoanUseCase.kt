/*
 * Contract turning ConfirmApplyToLoanParams into a flow of ApplyToLoanConfirmModel, the same model
 * AcceptToLoanUseCase also yields.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel

interface ConfirmApplyToLoanUseCase : FlowUseCase<ConfirmApplyToLoanParams, ApplyToLoanConfirmModel>
