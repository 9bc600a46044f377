/*
 * Gson model holding optional promo details for two pages, read from the keys main_page and
 * success_page.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config

import com.google.gson.annotations.SerializedName

data class PromoDataItem(
    @SerializedName("main_page")
    val forMainPage: PromoDetailsItem? = null,

    @SerializedName("success_page")
    val forSuccessPage: PromoDetailsItem? = null,
)
