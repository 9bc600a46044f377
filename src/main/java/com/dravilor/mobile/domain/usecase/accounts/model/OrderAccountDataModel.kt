/*
 * Carries the order result; success is typed as a String, not a Boolean.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

data class OrderAccountDataModel(
    val success: String,
)
