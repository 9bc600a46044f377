/*
 * Parcelable loan reference with required loan and branch identifiers; account and early flag
 * default to null when not given.
 */
package com.dravilor.mobile.screen.myhome.front.p2l.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanUiModel(
    val loanId: String,
    val branch: String,
    val accountId: String? = null,
    val isEarly: Boolean? = null,
) : Parcelable
