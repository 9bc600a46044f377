/*
 * Holds one entry of a loan product's terms list, mapped by Gson from the text and type keys.
 */
package com.dravilor.mobile.screen.loan.loans.model.loanproduct

import com.google.gson.annotations.SerializedName

data class TermsItem(

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("type")
    val type: String? = null
)
