/*
 * Contract for a parameterless use case that yields a flow of Result-wrapped deposit products.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel

interface GetDepositsProductsUseCase : FlowUseCase<Unit, DepositsProductsModel>
