/*
 * Gson model for one icon entry in an icons response; every field is nullable, so a missing JSON
 * key leaves that field null.
 */
package com.dravilor.mobile.screen.goal.model

import com.google.gson.annotations.SerializedName

data class IconDataItem(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("cloud_link")
    var cloudLink: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("type")
    var type: String? = null
)
