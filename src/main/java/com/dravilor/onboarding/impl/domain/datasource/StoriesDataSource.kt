/*
 * Declares a suspending source that returns story items for a given code string.
 */
package com.dravilor.onboarding.impl.domain.datasource

import com.dravilor.onboarding.impl.domain.models.StoryItem

interface StoriesDataSource {
    suspend fun getStories(code: String): List<StoryItem>
}
