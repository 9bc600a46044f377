/*
 * Gson maps the JSON keys "image_url" and "link" here; either field stays null when its key is
 * absent.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config

import com.google.gson.annotations.SerializedName

data class PromoDetailsItem(
    @SerializedName("image_url")
    val imgUrl: String? = null,
    @SerializedName("link")
    val link: String? = null
)
