/*
 * Describes a story's media as separate light and dark URLs plus a type string.
 */
package com.dravilor.onboarding.impl.domain.models

data class StoryMedia(
    val lightUrl: String,
    val darkUrl: String,
    val type: String,
)
