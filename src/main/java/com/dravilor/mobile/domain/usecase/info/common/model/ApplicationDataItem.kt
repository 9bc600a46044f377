/*
 * Holds one application record read from JSON with Gson, each property bound to its snake_case key
 * through SerializedName; being Serializable lets the whole record, nested parameters included, go
 * through Java serialization.
 */
package com.dravilor.mobile.domain.usecase.info.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplicationDataItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("customer") val customer: String? = null,
    @SerializedName("branch_id") val branchId: String? = null,
    @SerializedName("branch") val branch: String? = null,
    @SerializedName("create_at") val createAt: String? = null,
    @SerializedName("update_at") val updateAt: String? = null,
    @SerializedName("parameters") val parameters: ApplicationParametersItem,
    ) : Serializable
