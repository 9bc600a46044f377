/*
 * Gson request body for adding a card, mapping snake_case JSON keys to camelCase properties; every
 * field is optional and nullable, and is_main travels as an Int rather than a boolean.
 */
package com.dravilor.mobile.screen.card.add.model.addcard

import com.google.gson.annotations.SerializedName

data class AddCardRequest(

        @SerializedName("color")
        val color: String? = null,

        @SerializedName("expire")
        val expire: String? = null,

        @SerializedName("is_main")
        val isMain: Int? = null,

        @SerializedName("pattern")
        val pattern: String? = null,

        @SerializedName("pan")
        val pan: String? = null,

        @SerializedName("title")
        val title: String? = null
)
