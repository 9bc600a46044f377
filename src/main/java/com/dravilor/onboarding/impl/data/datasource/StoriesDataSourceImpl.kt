/*
 * Fetches onboarding stories for a feature code. It wraps the code in a request body, calls the
 * API service and maps the response into domain story items.
 */
package com.dravilor.onboarding.impl.data.datasource

import com.dravilor.onboarding.impl.data.models.StoriesRequest
import com.dravilor.onboarding.impl.data.models.toDomain
import com.dravilor.onboarding.impl.data.service.OnboardingApiService
import com.dravilor.onboarding.impl.domain.datasource.StoriesDataSource
import com.dravilor.onboarding.impl.domain.models.StoryItem
import javax.inject.Inject

/**
 * Implementation of StoriesDataSource
 */
class StoriesDataSourceImpl @Inject constructor(
    private val onboardingApiService: OnboardingApiService
) : StoriesDataSource {
    
    override suspend fun getStories(code: String): List<StoryItem> {
        val request = StoriesRequest(code = code)
        // Network or parsing errors are not caught here and reach the caller.
        val response = onboardingApiService.getStories(request)
        return response.toDomain()
    }
}
