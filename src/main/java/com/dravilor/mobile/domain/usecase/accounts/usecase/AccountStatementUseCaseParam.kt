/*
 * Holds the inputs that are forwarded to the remote account statement request.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

data class AccountStatementUseCaseParam(
    val mfo: String,
    val from: String,
    val to: String?,
    val account: String?
)
