/*
 * Carries an optional id read from the JSON key "id", null when absent.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName

data class ApplyToLoanConfirmData(
    @SerializedName("id")
    val id: String? = null,
)
