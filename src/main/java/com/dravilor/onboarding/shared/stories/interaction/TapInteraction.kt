package com.dravilor.onboarding.shared.stories.interaction

import androidx.compose.foundation.interaction.Interaction

sealed interface TapInteraction : Interaction {
    data object Started : TapInteraction

    /**
     * Carries the container width and press x so the side can be chosen.
     */
    class Stopped(val width: Int, val x: Float) : TapInteraction
}
