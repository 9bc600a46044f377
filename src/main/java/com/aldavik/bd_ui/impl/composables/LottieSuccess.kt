/*
 * Plays the success Lottie animation from a raw resource at a fixed 150dp height.
 */
package com.aldavik.bd_ui.impl.composables

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldavik.bd_ui.shared.ui_components.R

@Composable
fun LottieSuccess() {
    // The composition state stays null until the raw resource is parsed, and reading it recomposes
    // this function once it is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_anim))

    // Only height is set; playback uses the library defaults.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.height(150.dp)
    )
}
