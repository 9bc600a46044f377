/*
 * Describes one saved favorite payment as the server sends it. Each JSON key becomes a nullable
 * field of an immutable value. FavoriteResponse wraps a single item and FavoritesResponse wraps a
 * list, and both extend BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteDataItem(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("autopay") val autopay: String? = null,
    @SerializedName("receiver") val receiver: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("receiver_mfo") val receiverMfo: String? = null,
    @SerializedName("default_amount") val defaultAmount: String? = null,
    @SerializedName("amount_type") val amountType: String? = null,
    @SerializedName("from_mfo") val fromMfo: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("supplier") @Contextual val supplier: Supplier? = null,
    @SerializedName("supplier_menu_id") val supplierMenuId: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("retry_percent") val retryPercent: String? = null,
    @SerializedName("supplier_id") val supplierId: String? = null,
    @SerializedName("parameters") val parameters: List<ParametersItem>? = null,
    @SerializedName("vd_params") val vdParametersItem: VDParametersItem? = null,
    @SerializedName("period_type") val periodType: String? = null,
    @SerializedName("retry") val retry: String? = null,
    @SerializedName("memorder_details") val memorderDetails: MemorderDetails? = null,
    @SerializedName("account") val account: String? = null,
    val partials: PartialsResponse? = null,
    val has_details: Boolean? = null,
    @SerializedName("icon_resource") val iconResourceResponse: IconResourceResponse? = null,
):java.io.Serializable
