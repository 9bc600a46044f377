/*
 * Input for the account info lookup: an account and optional mfo.
 */
package com.dravilor.mobile.data.accounts.domain

data class GetAccountInfoParam(
    val account: String,
    val mfo: String? = null
)
