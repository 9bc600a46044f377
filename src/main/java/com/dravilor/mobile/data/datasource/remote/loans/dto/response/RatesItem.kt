/*
 * Pairs a rate's name with its numeric value, both parsed from JSON.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields are mutable and may be null.
 */
data class RatesItem(
    @SerializedName("rate")
    var rate: Double? = null,
    @SerializedName("name")
    var name: String? = null
) : Serializable
