/*
 * Checks how StoriesDataSourceImpl maps the service's StoriesResponse. The code goes out wrapped
 * in a StoriesRequest, and items keep the server's order rather than being sorted by their order
 * field. Missing fields become defaults. The anonymous OnboardingApiService records each request
 * and returns two items: the first has a null title, and the second has null text, media and
 * order.
 */
package com.dravilor.onboarding.impl.data.datasource

import com.dravilor.onboarding.impl.data.models.StoriesRequest
import com.dravilor.onboarding.impl.data.models.StoriesResponse
import com.dravilor.onboarding.impl.data.models.StoryApiModel
import com.dravilor.onboarding.impl.data.models.StoryMediaApiModel
import com.dravilor.onboarding.impl.data.service.OnboardingApiService
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StoriesDataSourceImplTest {

    @Test
    fun sendsTheCodeAndKeepsServerOrderWithEmptyDefaults() = runTest {
        val requests = mutableListOf<StoriesRequest>()
        val api = object : OnboardingApiService {
            override suspend fun getStories(request: StoriesRequest): StoriesResponse {
                requests += request
                return StoriesResponse(
                    listOf(
                        StoryApiModel("b", null, "second", StoryMediaApiModel("l.png", null, null), 2),
                        StoryApiModel("a", "First", null, null, null),
                    )
                )
            }
        }

        val stories = StoriesDataSourceImpl(api).getStories("onboarding")

        assertEquals(listOf(StoriesRequest("onboarding")), requests)
        // "b" carries order 2 and "a" none, yet "b" stays first, so no sorting happens at this
        // layer.
        assertEquals(listOf("b", "a"), stories.map { it.id })
        // Null strings become "", a null media stays null, a null dark URL inside media becomes
        // "", and a null order becomes 0.
        assertEquals("", stories[0].title)
        assertEquals("l.png", stories[0].media?.lightUrl)
        assertEquals("", stories[0].media?.darkUrl)
        assertEquals(2, stories[0].order)
        assertEquals("", stories[1].text)
        assertNull(stories[1].media)
        assertEquals(0, stories[1].order)
    }
}
