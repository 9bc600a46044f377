/*
 * Holds one shared composable lambda that shows the stories loading indicator, so callers can
 * reuse the same instance.
 */
package com.dravilor.onboarding.shared.stories

import androidx.compose.runtime.Composable

import com.dravilor.onboarding.shared.stories.components.StoriesLoading

internal object ComposableSingletonsStoriesKt {
    internal val storiesLoading: @Composable () -> Unit = @Composable { StoriesLoading() }
}
