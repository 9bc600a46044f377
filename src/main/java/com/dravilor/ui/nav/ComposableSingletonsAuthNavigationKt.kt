/*
 * Holds one shared composable lambda that draws the full-screen progress indicator. The same
 * instance is reused as animated-visibility content.
 */
package com.dravilor.ui.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.dravilor.uikit.composables.IpakFullScreenProgress

object ComposableSingletonsAuthNavigationKt {
    // Content of the animated full-screen loader
    internal val fullScreenProgress: @Composable AnimatedVisibilityScope.() -> Unit = {
        IpakFullScreenProgress()
    }
}
