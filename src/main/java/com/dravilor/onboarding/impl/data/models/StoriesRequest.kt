package com.dravilor.onboarding.impl.data.models

import com.google.gson.annotations.SerializedName

/**
 * Request model for stories API
 */
data class StoriesRequest(
    @SerializedName("code")
    val code: String
)
