/*
 * Describes one loan offer by id, name, description and link, read from JSON by Gson.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All values are nullable read-only strings, unlike LoanInfo's mutable fields.
 */
data class LoanOfferDataItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null
) : Serializable
