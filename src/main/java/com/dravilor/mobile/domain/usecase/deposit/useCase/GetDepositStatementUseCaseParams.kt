/*
 * Identifiers passed unchanged to the remote statement request; both may be null.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

data class GetDepositStatementUseCaseParams(
    val customerId: String?,
    val depositId: Long?,
)
