/*
 * Holds one story's title, subtitle and media as an immutable value.
 */
package com.dravilor.onboarding.shared.stories

data class StoryUiItem(
    val title: String,
    val subtitle: String,
    val media: Media
)
