/*
 * Contract for closing a deposit: it takes CloseDepositUseCaseParams and produces DepositsModel
 * results as a flow.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel

interface CloseDepositUseCase :
    FlowUseCase<CloseDepositUseCaseParams, DepositsModel>
