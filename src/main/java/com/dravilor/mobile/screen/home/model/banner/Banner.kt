/*
 * Gson-mapped banner record: each nullable field binds to its named JSON key and defaults to null,
 * so absent keys stay null; Serializable allows Java serialization.
 */
package com.dravilor.mobile.screen.home.model.banner

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Banner(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("show_order")
    var show_order: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("important")
    var important: String? = null
) : Serializable
