/*
 * Holds one key/value text pair, with an optional info text, plus a flag and a string resource id
 * for a total line.
 */
package com.example.f_card_operations_history.widgets

import androidx.annotation.StringRes

import com.dravilor.mobile.f_card_operations_history.R

data class OperationDetailParam(
    val key: String,
    val value: String,
    @StringRes val totalKey: Int = R.string.total_amount,
    val isTotal: Boolean = false,
    val infoText: String? = null
)
