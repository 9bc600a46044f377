package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * What a supplier parameter's field shows before (leading) and after (trailing) its input.
 */
@Serializable
data class ComponentsResponse(
    @SerializedName("leading") val leading: List<@Contextual LeadTrelResponse>? = null,
    @SerializedName("trailing") val trailing: List<@Contextual LeadTrelResponse>? = null
) : java.io.Serializable
