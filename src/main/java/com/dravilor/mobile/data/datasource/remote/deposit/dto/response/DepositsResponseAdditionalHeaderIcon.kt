/*
 * Wraps the header icon's links object under the JSON key "links"; a missing object stays null.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class DepositsResponseAdditionalHeaderIcon(

    @SerializedName("links")
    val links: DepositsResponseAdditionalHeaderIconLinks? = null
)
