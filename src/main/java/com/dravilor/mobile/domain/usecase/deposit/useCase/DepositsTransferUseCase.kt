/*
 * Contract that turns deposit transfer parameters into a flow of DepositsModel results.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel

interface DepositsTransferUseCase :
    FlowUseCase<DepositsTransferUseCaseParams, DepositsModel>
