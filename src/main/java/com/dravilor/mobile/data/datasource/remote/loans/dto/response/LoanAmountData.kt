/*
 * Holds a nullable id, phone and linked phone, where linkedPhone is read from the snake_case key
 * linked_phone.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName

data class LoanAmountData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("linked_phone")
    val linkedPhone: String? = null,
)
