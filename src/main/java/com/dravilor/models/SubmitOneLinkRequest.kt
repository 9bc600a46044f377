/*
 * Request body whose oneLink property is serialized under the JSON key "deeplink".
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class SubmitOneLinkRequest(
    @SerializedName("deeplink")
    val oneLink: String
)
