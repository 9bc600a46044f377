/*
 * Gson model of story media: URLs for light and dark variants plus a type, all nullable.
 */
package com.dravilor.onboarding.impl.data.models

import com.google.gson.annotations.SerializedName

data class StoryMediaApiModel(
    @SerializedName("light_url")
    val lightUrl: String?,
    @SerializedName("dark_url")
    val darkUrl: String?,
    @SerializedName("type")
    val type: String?
)
