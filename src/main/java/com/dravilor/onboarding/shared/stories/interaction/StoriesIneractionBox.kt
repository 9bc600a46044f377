/*
 * Turns presses on a full-size box into left or right taps. Each press emits Started into source
 * and Stopped on release, and a LaunchedEffect on the same source times the pair. It calls onTap
 * only for releases within HoldDuration, while longer holds still reach other collectors of
 * source.
 */
package com.dravilor.onboarding.shared.stories.interaction

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

import com.dravilor.onboarding.shared.stories.Tap

// Presses released within this many milliseconds count as taps
private const val HoldDuration = 200

@Composable
internal fun StoriesInteractionBox(
    modifier: Modifier = Modifier,
    onTap: (Tap) -> Unit,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    BoxWithConstraints(modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Stopped is emitted only after awaitRelease returns, with the width taken
                    // from the outer BoxWithConstraints.
                    detectTapGestures(
                        onPress = {
                            source.emit(TapInteraction.Started)
                            awaitRelease()
                            source.emit(TapInteraction.Stopped(this@BoxWithConstraints.constraints.maxWidth, it.x))
                        }
                    )
                }
        )
    }

    LaunchedEffect(source) {
        var lastTapStarterTime = 0L

        source.interactions
            .collect {
                if (it is TapInteraction) {
                    when (it) {
                        TapInteraction.Started -> {
                            lastTapStarterTime = System.currentTimeMillis()
                        }
                        is TapInteraction.Stopped -> {
                            // If Started comes at 1000 ms and Stopped at 1150 ms, 150 < 200, so
                            // onTap runs; a Stopped at 1300 ms counts as a hold and sends nothing.
                            if (System.currentTimeMillis() - lastTapStarterTime < HoldDuration) {
                                onTap(it.detectTap())
                            }
                        }
                    }
                }
            }
    }
}

/**
 * Uses integer half width: a width of 1080 gives 540, so x 539.9 is LEFT and x 540 is RIGHT.
 */
internal fun TapInteraction.Stopped.detectTap(): Tap =
    if (x < width / 2) {
        Tap.LEFT
    } else {
        Tap.RIGHT
    }
