/*
 * Gson-mapped terms entry pairing a numeric id with a link string; both stay null when omitted.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TermsDataItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("link")
    val link: String? = null
) : Serializable
