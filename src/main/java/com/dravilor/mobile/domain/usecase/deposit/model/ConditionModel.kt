/*
 * A Parcelable pair of mutable strings, unit and unitTerm.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConditionModel(
    var unit: String,
    var unitTerm: String
) : Parcelable
