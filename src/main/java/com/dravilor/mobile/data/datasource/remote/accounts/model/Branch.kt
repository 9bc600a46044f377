/*
 * Holds one branch as parsed by Gson; each property is filled from the JSON key given in its
 * annotation.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("branch_id") val branchId: String,
    @SerializedName("display") val display: String,
    @SerializedName("location") val location: String,
    @SerializedName("value") val value: String
)
