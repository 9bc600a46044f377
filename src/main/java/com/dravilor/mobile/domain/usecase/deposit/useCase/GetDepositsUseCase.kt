/*
 * Contract for a parameterless use case that yields a flow of Result-wrapped deposits.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel

interface GetDepositsUseCase : FlowUseCase<Unit, DepositModel>
