/*
 * Shows a loading drawable that spins forever at a constant speed. An infinite transition animates
 * a float from 0 to 360 degrees, and the composable applies it through rotate after the caller's
 * modifier.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.dravilor.mobile.R

/**
 * One full turn takes this many milliseconds. With 1000, the drawable turns 0.36 degrees per
 * millisecond.
 */
private const val ANIMATION_DURATION = 1000

@Composable
fun IpakLoadingComponent(modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "")

    // Linear easing keeps the speed even. Each cycle restarts from 0, and 0 and 360 degrees look
    // the same, so the loop shows no jump.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION, easing = LinearEasing)
        ),
        label = ""
    )

    // rotate turns the drawing around its centre after layout, so the image's layout size does not
    // change.
    Image(
        painter = painterResource(R.drawable.ic_loading),
        contentDescription = null,
        modifier = modifier.rotate(rotation)
    )
}

@AppPreviews
@Composable
private fun IpakLoadingComponentPrev() {
    // The preview is not wrapped in the theme because this component reads no theme values.
    IpakLoadingComponent(
        modifier = Modifier
    )
}
