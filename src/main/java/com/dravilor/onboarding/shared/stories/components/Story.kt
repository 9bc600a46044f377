/*
 * Renders one story: custom items invoke their own content lambda, while default items pass their
 * `storyUiItem` to `DefaultStoryContent`.
 */
package com.dravilor.onboarding.shared.stories.components

import androidx.compose.runtime.Composable

import com.dravilor.onboarding.shared.stories.StoryItem

@Composable
public fun Story(storyItem: StoryItem) {
    when (storyItem) {
        is StoryItem.CustomContentStoryItem -> storyItem.content()
        is StoryItem.DefaultStoryItem -> DefaultStoryContent(storyItem.storyUiItem)
    }
}
