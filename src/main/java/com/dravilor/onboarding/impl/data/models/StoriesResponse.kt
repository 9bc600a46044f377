package com.dravilor.onboarding.impl.data.models

import com.google.gson.annotations.SerializedName

/**
 * Response model for stories API
 */
data class StoriesResponse(
    @SerializedName("stories")
    val stories: List<StoryApiModel>
)
