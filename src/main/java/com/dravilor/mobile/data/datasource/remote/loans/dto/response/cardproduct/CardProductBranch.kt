/*
 * Maps one branch entry of a card product from JSON, with nullable strings, a mutable distance
 * defaulting to 0.0, and java.io.Serializable support.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardProductBranch (
        @SerializedName("display") val display: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("branch_id") val branchId: String? = null,
        @SerializedName("branch_child_id") val branchChildId: String? = null,
        val location: String? = null,
        var distance: Double = 0.0
):Serializable
