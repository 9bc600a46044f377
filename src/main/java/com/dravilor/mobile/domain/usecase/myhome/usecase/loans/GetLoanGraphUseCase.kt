/*
 * Fixes the use case types: loan graph params in, and a list of possibly-null graph items out.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel

interface GetLoanGraphUseCase : FlowUseCase<GetLoanGraphUseCaseParams, List<LoanGraphDataItemModel?>>
