/*
 * Contract that takes PreCloseDepositUseCaseParams and yields a flow of Result-wrapped
 * DepositsModel values.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel

interface PreCloseDepositUseCase :
    FlowUseCase<PreCloseDepositUseCaseParams, DepositsModel>
