package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.LoansModel

/**
 * No input is needed; Unit fills the FlowUseCase parameter type.
 */
interface GetLoansUseCase : FlowUseCase<Unit, LoansModel>
