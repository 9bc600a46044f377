/*
 * Carries the inputs of the final deposit transfer: the action type, source account, deposit
 * details, amount, and the code sent with each remote request.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType

data class DepositsTransferUseCaseParams(
    val type: DepositComposeActionType,
    val from: String,
    val fromMfo: String,
    val depositId: Long,
    val depositBranch: String,
    val depositType: String,
    val amount: String,
    val code: String,
)
