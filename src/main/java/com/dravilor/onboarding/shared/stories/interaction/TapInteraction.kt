/*
 * Defines the two press events and turns them into a paused flag that is true from Started until
 * the next Stopped, that is, while a finger is held down.
 */
package com.dravilor.onboarding.shared.stories.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.mapNotNull

sealed interface TapInteraction : Interaction {
    data object Started : TapInteraction

    /**
     * Carries the box width and release x that detectTap compares; it is not a data class, so
     * instances compare by identity.
     */
    class Stopped(val width: Int, val x: Float) : TapInteraction
}

@Composable
internal fun InteractionSource.collectIsPausedAsState(): State<Boolean> {
    val isPaused = remember { mutableStateOf(false) }

    LaunchedEffect(this) {
        interactions.mapNotNull { it as? TapInteraction }.collect { interaction ->
            when (interaction) {
                TapInteraction.Started -> isPaused.value = true

                is TapInteraction.Stopped -> isPaused.value = false
            }
        }
    }

    return isPaused
}
