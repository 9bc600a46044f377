/*
 * Contract for reading one locally stored loan by a Long id; the result may be null.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db

import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel

interface GetLoanByIdDbUseCase : LocalFlowUseCase<Long, LoanDataModel?>
