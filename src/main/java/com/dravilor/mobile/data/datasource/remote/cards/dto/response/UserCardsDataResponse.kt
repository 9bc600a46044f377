/*
 * Holds one card entry as Gson reads it from JSON, mapping snake_case keys such as is_main onto
 * camelCase properties and parsing pattern, currency, vendor and cover into nested response types.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null; callers must handle null for each.
 */
data class UserCardsDataResponse(
    @SerializedName(value = "id")
    val id: String? = null,
    @SerializedName(value = "pan")
    val pan: String? = null,
    @SerializedName(value = "expire")
    val expire: String? = null,
    @SerializedName(value = "is_main")
    val isMain: Boolean? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "pattern")
    val pattern: UserCardPatternResponse? = null,
    @SerializedName(value = "currency")
    val currency: UserCardCurrencyResponse? = null,
    @SerializedName(value = "is_virtual")
    val isVirtual: Boolean? = null,
    @SerializedName(value = "type")
    val type: String? = null,
    @SerializedName(value = "has_info")
    val hasInfo: Boolean? = null,
    @SerializedName(value = "is_owner")
    val isOwner: Boolean? = null,
    @SerializedName(value = "vendor")
    val vendor: UserCardVendorResponse? = null,
    @SerializedName(value = "cover")
    val cover: UserCardCoverResponse? = null,
    @SerializedName(value = "account")
    val account: String? = null
)
