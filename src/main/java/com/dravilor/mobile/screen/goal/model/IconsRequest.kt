/*
 * Request body for an icons call, carrying one optional filter string.
 */
package com.dravilor.mobile.screen.goal.model

import com.google.gson.annotations.SerializedName

data class IconsRequest(

    @SerializedName("filter")
    val filter: String? = null
)
