/*
 * Holds one loan application response entry as nullable fields, mapped from JSON by Gson where an
 * annotation renames a property, and made Serializable so it can be passed whole.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only cards, show_text and rating lack defaults, so every construction must supply them;
 * max_amount is the one var, so it can change after creation.
 */
data class ApplicationResponseDataItem(
    val branch: String? = null,
    val code_word: String? = null,
    val passport: String? = null,
    val account: String? = null,
    val address: String? = null,
    val card: String? = null,
    val fullname: String? = null,
    val shipping: String? = null,
    val product: String? = null,
    val months: String? = null,
    val percent: String? = null,
    var max_amount: Double? = null,
    val min_amount: Long? = null,
    val user_amount: Long? = null,
    val message: String? = null,
    val added_cards: String? = null,
    val transh_date: Long? = null,
    val result_code: Int? = null,
    val form_id: String? = null,
    val user_load: Boolean? = false,
    val cards:List<LoanConnectedCardsModel>,
    val show_text: String?,
    @SerializedName("manual")
    val manual: ManualData? = null,
    val rating: Float?,
    val product_name: String? = null,
    @SerializedName("manual_user_amount")
    val manualUserAmount: Long? = null
) : Serializable
