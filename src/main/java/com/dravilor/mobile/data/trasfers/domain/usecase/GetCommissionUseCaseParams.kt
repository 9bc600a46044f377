/*
 * Holds the inputs for one commission request; fromBranch may be null.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

data class GetCommissionUseCaseParams(
    val from: String,
    val to: String,
    val amount: Long,
    val includeFee: Boolean,
    val fromBranch: String?
)
