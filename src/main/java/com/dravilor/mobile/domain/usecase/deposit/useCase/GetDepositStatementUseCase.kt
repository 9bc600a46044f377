/*
 * Contract that takes statement params and yields a flow of Result-wrapped deposit statements.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.DepositStatementModel

interface GetDepositStatementUseCase :
    FlowUseCase<GetDepositStatementUseCaseParams, DepositStatementModel>
