/*
 * Holds one dated entry of a loan schedule and implements Serializable.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import java.io.Serializable

/**
 * The only var, expanded, defaults to false and takes part in equals and hashCode.
 */
data class LoanGraphDataItemModel(
    val date: String,
    val totalAmount: Long,
    val status: String,
    val mainAmount: Long,
    val remainAmount: Long,
    val percentAmount: Long,
    var expanded: Boolean = false
): Serializable
