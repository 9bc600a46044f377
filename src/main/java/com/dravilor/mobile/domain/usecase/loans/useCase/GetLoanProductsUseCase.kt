package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsModel

/**
 * Takes no input; Unit only fills the FlowUseCase parameter type.
 */
interface GetLoanProductsUseCase : FlowUseCase<Unit, CardsProductsModel>
