/*
 * Maps stories API models to domain models and keeps the response's list order without sorting.
 * Null title, text and media strings become empty, a missing order becomes 0, and missing media
 * stays null.
 */
@file:JvmName("StoriesResponseKt")

package com.dravilor.onboarding.impl.data.models

import com.dravilor.onboarding.impl.domain.models.StoryItem
import com.dravilor.onboarding.impl.domain.models.StoryMedia

/**
 * Mapper extensions for API models to domain models
 */

fun StoriesResponse.toDomain(): List<StoryItem> {
    return this.stories.map {
        StoryItem(
            id = it.id,
            title = it.title.orEmpty(),
            text = it.text.orEmpty(),
            media = it.media?.toDomain(),
            order = it.order ?: 0
        )
    }
}

fun StoryMediaApiModel.toDomain(): StoryMedia {
    return StoryMedia(
        lightUrl = this.lightUrl.orEmpty(),
        darkUrl = this.darkUrl.orEmpty(),
        type = this.type.orEmpty()
    )
}
