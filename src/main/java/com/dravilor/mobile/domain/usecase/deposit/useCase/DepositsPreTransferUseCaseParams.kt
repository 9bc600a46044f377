/*
 * Holds the inputs for a deposit step that comes before the transfer, including the isSendOtp
 * flag; source, bank code and deposit type default to empty strings.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType

data class DepositsPreTransferUseCaseParams(
    val type: DepositComposeActionType,
    val from: String = "",
    val fromMfo: String = "",
    val depositId: Long,
    val depositBranch: String,
    val depositType: String = "",
    val isSendOtp: Boolean,
    val amount: String,
)
