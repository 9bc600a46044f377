/*
 * Holds the parameter set of a user's application as Gson decodes it from a JSON object, with each
 * property bound to its snake_case key through SerializedName. Most fields are nullable with null
 * defaults, and months and percent are typed as strings while the amount fields are numeric.
 */
package com.dravilor.mobile.data.datasource.remote.applications.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Only cards, showText and rating lack defaults, so Kotlin code that builds this directly must
 * pass them. maxAmount is the only var, so it can be reassigned after parsing, and userLoad
 * defaults to false rather than null.
 */
data class UserApplicationsParametersResponse(
    @SerializedName("branch") val branch: String? = null,
    @SerializedName("code_word") val codeWord: String? = null,
    @SerializedName("passport") val passport: String? = null,
    @SerializedName("account") val account: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("card") val card: String? = null,
    @SerializedName("fullname") val fullName: String? = null,
    @SerializedName("shipping") val shipping: String? = null,
    @SerializedName("product") val product: String? = null,
    @SerializedName("months") val months: String? = null,
    @SerializedName("percent") val percent: String? = null,
    @SerializedName("max_amount") var maxAmount: Double? = null,
    @SerializedName("min_amount") val minAmount: Long? = null,
    @SerializedName("user_amount") val userAmount: Long? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("added_cards") val addedCards: String? = null,
    @SerializedName("transh_date") val transhDate: Long? = null,
    @SerializedName("result_code") val resultCode: Int? = null,
    @SerializedName("form_id") val formId: String? = null,
    @SerializedName("user_load") val userLoad: Boolean? = false,
    @SerializedName("cards") val cards: List<LoanConnectedCardsResponse>,
    @SerializedName("show_text") val showText: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("product_name") val productName: String? = null,
)
