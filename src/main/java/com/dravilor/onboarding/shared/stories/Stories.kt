/*
 * Shows a stories screen that cross-fades between loading content and a pager of stories,
 * auto-advancing one story per step while a progress bar fills. The `progress` animatable,
 * `currentStep` and `restartAnimationKey` are shared by the effects, the tap handler and the
 * indicator. Changing any of them relaunches the timing effect. Pausing comes from the interaction
 * box's source. Finishing the last story emits `Restart` and returns to the first page.
 */
package com.dravilor.onboarding.shared.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.dravilor.onboarding.shared.stories.components.ProgressIndicator
import com.dravilor.onboarding.shared.stories.components.Story
import com.dravilor.onboarding.shared.stories.interaction.StoriesInteractionBox
import com.dravilor.onboarding.shared.stories.interaction.collectIsPausedAsState
import com.dravilor.uikit.theme.IpakAppTheme

import kotlinx.coroutines.launch

/**
 * A left tap at or above this fraction of the current step restarts that step instead of going
 * back.
 */
private const val ProgressThreshold = 0.5f
private const val StepDuration = 6_000 // milliseconds
private const val BeyondViewportPageCount = 3

@Composable
fun Stories(
    modifier: Modifier = Modifier,
    stories: List<StoryItem>,
    stepDurationMs: Int = StepDuration,
    isLoading: Boolean,
    onEvent: (StoriesGestureEvent) -> Unit,
    loadingContent: @Composable () -> Unit = {},
) {
    // The two layers fade independently, so both can be visible briefly while `isLoading` flips.
    AnimatedVisibility(isLoading.not(), enter = fadeIn(), exit = fadeOut()) {
        Stories(
            stories = stories,
            modifier = modifier,
            onEvent = onEvent,
            stepDurationMs = stepDurationMs,
        )
    }
    AnimatedVisibility(isLoading, enter = fadeIn(), exit = fadeOut()) {
        loadingContent()
    }
}

@Composable
fun Stories(
    stories: List<StoryItem>,
    modifier: Modifier = Modifier,
    onEvent: (StoriesGestureEvent) -> Unit,
    stepDurationMs: Int,
) {
    // An empty list renders nothing, which keeps the pager from having zero pages and
    // `stories[page]` from being indexed.
    if (stories.isEmpty()) {
        return
    }
    val coroutineScope = rememberCoroutineScope()
    // This is recomputed only when the `stories` instance changes, and it drives the reset effect
    // below.
    val pageCount = remember(stories) { stories.size }
    val pagerState = rememberPagerState { pageCount }

    val interactionSource = remember { MutableInteractionSource() }
    val isPaused by interactionSource.collectIsPausedAsState()
    pagerState.interactionSource.collectIsHoveredAsState()

    var currentStepProgress by remember { mutableFloatStateOf(0f) }
    var currentStep by remember { mutableIntStateOf(0) }
    // A fresh animatable at 0 is created for each page, so every page change starts the bar empty.
    val progress = remember(pagerState.currentPage) { Animatable(0f) }
    var restartAnimationKey by remember { mutableIntStateOf(0) }
    val stepCount = stories.size

    // This keeps `currentStep` in line with pages reached by taps or by the wrap-around to page 0.
    LaunchedEffect(pagerState.currentPage) {
        currentStep = pagerState.currentPage
        pagerState.scrollToPage(pagerState.currentPage)
    }

    // When the count changes, playback returns to the first story and the restart key is bumped,
    // so the bar snaps to 0 and timing relaunches.
    LaunchedEffect(pageCount) {
        currentStep = 0
        pagerState.scrollToPage(0)
        restartAnimationKey++
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        beyondViewportPageCount = BeyondViewportPageCount,
        userScrollEnabled = false,
    ) { page ->
        Story(stories[page])
    }

    ProgressIndicator(
        Modifier.padding(
            horizontal = IpakAppTheme.spaces.content,
            vertical = IpakAppTheme.spaces.elements
        ),
        stories.size,
        IpakAppTheme.colors.grey20,
        IpakAppTheme.colors.green100,
        currentStep,
        progress
    )

    StoriesInteractionBox(
        onTap = { tap ->
            coroutineScope.launch {
                when (tap) {
                    Tap.RIGHT -> {
                        onEvent(StoriesGestureEvent.TapEvent.Next)
                        pagerState.onTap(tap)
                    }

                    Tap.LEFT -> {
                        onEvent(StoriesGestureEvent.TapEvent.Previous)
                        // `currentStepProgress` is updated on each animation frame; for example,
                        // 3.6 s into a 6 s step it is 0.6, so a left tap restarts rather than
                        // going back.
                        if (currentStepProgress >= ProgressThreshold) {
                            // tapped previous after at least 50% progress: restart the current story
                            restartAnimationKey++
                        } else {
                            pagerState.onTap(tap)
                        }
                    }
                }
            }
        },
        source = interactionSource,
    )

    LaunchedEffect(restartAnimationKey) {
        // Snapping here also restarts the timing effect below, which is keyed on the same value.
        progress.snapTo(0f)
    }

    // Keyed on pause, step and restart, so pausing stops the bar where it is and each new step,
    // resume or restart restarts the timing from the current progress.
    LaunchedEffect(isPaused, currentStep, restartAnimationKey) {
        if (isPaused) {
            progress.stop()
            return@LaunchedEffect
        }
        for (step in currentStep until stepCount) {
            // animate only the remaining part of the current step
            val remainingMs = ((1f - progress.value) * stepDurationMs).toInt()
            progress.animateToUnscaled(1f, remainingMs) {
                currentStepProgress = it
            }
            // Incrementing `currentStep` changes a key of this effect, which cancels and
            // relaunches it. The scroll therefore runs in the composition scope so it is not
            // cancelled with the effect.
            if (currentStep + 1 <= stepCount - 1) {
                progress.snapTo(0f)
                currentStep += 1
                coroutineScope.launch {
                    pagerState.scrollToPage(currentStep)
                }
            } else {
                // On the last step, going to page 0 resets `currentStep` through the page effect,
                // which starts the timing again.
                onEvent(StoriesGestureEvent.Restart)
                pagerState.scrollToPage(0)
            }
        }
    }
}

/**
 * A right tap on the last page wraps to the first page; a left tap on the first page does nothing.
 */
private suspend fun PagerState.onTap(
    tap: Tap,
) {
    when (tap) {
        Tap.RIGHT -> if (canScrollForward) {
            scrollToPage(currentPage + 1)
        } else {
            scrollToPage(0)
        }

        Tap.LEFT -> if (canScrollBackward) {
            scrollToPage(currentPage - 1)
        }
    }
}
