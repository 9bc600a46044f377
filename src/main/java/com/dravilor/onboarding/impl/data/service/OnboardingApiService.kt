/*
 * Declares the Retrofit endpoint that posts a stories request body and suspends until the decoded
 * stories response arrives.
 */
package com.dravilor.onboarding.impl.data.service

import com.dravilor.onboarding.impl.data.models.StoriesRequest
import com.dravilor.onboarding.impl.data.models.StoriesResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface OnboardingApiService {

    @POST(GET_STORIES_ROUTE)
    suspend fun getStories(@Body request: StoriesRequest): StoriesResponse

    companion object {
        /**
         * A relative path, so Retrofit resolves it against the base URL of the instance that
         * creates this service.
         */
        private const val GET_STORIES_ROUTE = "stories_sets/"
    }
}
