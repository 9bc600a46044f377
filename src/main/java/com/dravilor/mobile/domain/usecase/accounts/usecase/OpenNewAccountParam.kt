/*
 * Holds the account product id and branch for opening an account.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

data class OpenNewAccountParam(val accProductId: Int, val branch: String)
