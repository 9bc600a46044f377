/*
 * Gson model of one story; every field except id is nullable and gets a default when mapped to the
 * domain.
 */
package com.dravilor.onboarding.impl.data.models

import com.google.gson.annotations.SerializedName

data class StoryApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("media")
    val media: StoryMediaApiModel?,
    @SerializedName("order")
    val order: Int?
)
