/*
 * Holds one loan product as Gson reads it from JSON, each field bound to the snake_case key in its
 * SerializedName.
 */
package com.dravilor.mobile.screen.loan.loans.model.loanproduct

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the JSON stays null; the
 * Any-typed fields take whatever JSON type arrives, such as Gson's Double for numbers.
 */
data class LoanDataItem(

    @field:SerializedName("product_desc")
    val productDesc: String? = null,

    @field:SerializedName("commission_name")
    val commissionName: Any? = null,

    @field:SerializedName("advantages")
    val advantages: List<Any>? = null,

    @field:SerializedName("application_type")
    val applicationType: String? = null,

    @field:SerializedName("terms")
    val terms: List<TermsItem>? = null,

    @field:SerializedName("product_id")
    val productId: Any? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("lang")
    val lang: String? = null,

    @field:SerializedName("show_order")
    val showOrder: String? = null
)
