/*
 * Parcelable inputs for the loan graph request: customer, loan id and amount.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetLoanGraphUseCaseParams(
	val customerId: String,
	val loanId: Int,
	val loanAmount: Long
) : Parcelable
