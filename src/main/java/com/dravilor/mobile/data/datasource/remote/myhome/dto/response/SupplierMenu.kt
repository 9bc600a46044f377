/*
 * Describes one supplier menu, with its id, title, parameter list and amount field name, mapped
 * from JSON keys by their Gson names.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Marked for kotlinx serialization while also implementing java.io.Serializable.
 */
@Serializable
data class SupplierMenu(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("parameters") val parameters: List<SupplierParameter>? = null,
    @SerializedName("menu_amount_field") val menuAmountField: String? = null,
) : java.io.Serializable
