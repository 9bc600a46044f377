/*
 * Contract for a local flow of every stored loan, taking no input parameter.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db

import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel

interface ObserveAllLoansUseCase : LocalFlowUseCase<Unit, List<LoanDataModel>>
