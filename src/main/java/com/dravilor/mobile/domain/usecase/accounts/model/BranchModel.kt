/*
 * Groups four String fields for one branch; data class equality compares all four.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

data class BranchModel(
    val branchId: String,
    val display: String,
    val location: String,
    val value: String
)
