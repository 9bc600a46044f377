/*
 * Request body for editing one user card, serialized by Gson with snake_case keys such as is_main
 * and is_hidden; only title may be null.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.google.gson.annotations.SerializedName

data class EditUserCardRequest(
    @SerializedName("id") val id: String,
    @SerializedName("is_main") val isMain:Boolean,
    @SerializedName("is_hidden") val isHidden:Boolean,
    @SerializedName("order") val order:Int,
    @SerializedName("title") val title:String?
)
