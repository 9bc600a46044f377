/*
 * A story entry wraps either a StoryUiItem or composable content that the caller supplies.
 */
package com.dravilor.onboarding.shared.stories

import androidx.compose.runtime.Composable

sealed interface StoryItem {
    data class DefaultStoryItem(val storyUiItem: StoryUiItem) : StoryItem

    data class CustomContentStoryItem(val content: @Composable () -> Unit) : StoryItem
}
