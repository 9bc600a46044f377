/*
 * Parcelable state pairing a name with nullable expenses and two flags; the update-error flag
 * defaults to false.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaData(
    val name: String,
    val expenses: ExpensesModel?,
    val isBalanceHidden: Boolean,
    val isErrorUpdating: Boolean = false
) : Parcelable
