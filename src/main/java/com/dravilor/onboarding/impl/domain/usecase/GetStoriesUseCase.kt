/*
 * Specializes FlowUseCase with a String input type and a story item list output type.
 */
package com.dravilor.onboarding.impl.domain.usecase

import com.dravilor.common.usecase.FlowUseCase
import com.dravilor.onboarding.impl.domain.models.StoryItem

interface GetStoriesUseCase : FlowUseCase<String, List<StoryItem>>
