/*
 * Parcelable inputs for pre-closing a deposit, with nullable identifiers and a mutable flag that
 * defaults to false.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreCloseDepositUseCaseParams(
    val customerId: String?,
    val depositId: Long?,
    val depositBranch: String?,
    var isClosedWithZeroAmount: Boolean = false
) : Parcelable
