/*
 * Contract for preparing a deposit open, refill or withdrawal, producing a DepositsModel result as
 * a flow.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel

interface DepositsPreTransferUseCase :
    FlowUseCase<DepositsPreTransferUseCaseParams, DepositsModel>
