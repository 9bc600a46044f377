/*
 * Inputs for closing a deposit; every field is nullable and passed on unchanged.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

data class CloseDepositUseCaseParams(
    val code: String?,
    val customerId: String?,
    val depositId: Long?,
    val depositBranch: String?
)
