/*
 * Contract turning a String parameter into a flow of ApplyToLoanConfirmModel results.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel

interface AcceptToLoanUseCase :
    FlowUseCase<String, ApplyToLoanConfirmModel>
