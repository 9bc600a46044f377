/*
 * Turns the stories for a given parameter into a cold flow that emits one successful result, with
 * the items ordered by their order field.
 */
package com.dravilor.onboarding.impl.data.usecase

import com.dravilor.onboarding.impl.domain.datasource.StoriesDataSource
import com.dravilor.onboarding.impl.domain.models.StoryItem
import com.dravilor.onboarding.impl.domain.usecase.GetStoriesUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStoriesUseCaseImpl @Inject constructor(
    private val storiesDataSource: StoriesDataSource
) :
    GetStoriesUseCase {

    override fun execute(param: String): Flow<Result<List<StoryItem>>> = flow {
        // The data source runs again on each collection; errors it throws are not wrapped in a
        // Result. sortedBy is stable: orders 2, 0, 1 emit as 0, 1, 2.
        emit(Result.success(storiesDataSource.getStories(param).sortedBy { it.order }))
    }

}
