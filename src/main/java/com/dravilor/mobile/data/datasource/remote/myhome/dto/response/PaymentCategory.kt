/*
 * Holds one payment category entry parsed from JSON, with snake_case keys mapped to camelCase
 * properties through Gson's SerializedName. Every property is nullable and defaults to null, so an
 * absent key leaves it null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * provider and transfer_type have no SerializedName, so Gson matches them by their property names
 * as written. id is a var and can be reassigned after parsing.
 */
@Serializable
@Keep
data class PaymentCategory(
    @SerializedName(value = "name")
    @Keep
    val name: String? = null,

    @SerializedName(value = "display_order")
    @Keep
    val displayOrder: String? = null,

    @SerializedName(value = "id")
    @Keep
    var id: String? = null,

    @SerializedName(value = "icon_link")
    @Keep
    val iconLink: String? = null,

    @SerializedName(value = "cloud_icon_link")
    @Keep
    val cloudIconLink: String? = null,

    @SerializedName(value = "icon_name")
    @Keep
    val iconName: String? = null,

    @SerializedName(value = "color")
    @Keep
    val color: String? = null,

    @SerializedName(value = "total")
    @Keep
    val total: Int? = null,

    @SerializedName(value = "category_id")
    @Keep
    val categoryId: String? = null,

    @SerializedName(value = "icon_resource")
    @Keep
    val iconResource: IconResourceResponse? = null,

    @Keep
    val provider: String? = null,

    @Keep
    val transfer_type: String? = null,

    ) : java.io.Serializable
