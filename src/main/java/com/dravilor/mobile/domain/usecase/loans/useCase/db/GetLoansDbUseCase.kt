/*
 * Contract for reading all locally stored loans as one list wrapped in Result.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel

interface GetLoansDbUseCase : FlowUseCase<Unit, List<LoanDataModel>>
