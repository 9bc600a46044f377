/*
 * Produces the Brush used as a moving shimmer overlay, or a fully transparent brush when animation
 * is off. When animated, a gradient band shimmerWidth pixels wide slides along the x axis and
 * restarts at the left after each cycle. Callers layer it over a background.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.dravilor.uikit.R

@Composable
fun ipakComposeShimmer(
    isAnimated: Boolean,
    shimmerWidth: Float = 1000f,
    durationMillis: Int = 700, // in millisecond
    colors: List<Color> = listOf(
        colorResource(id = R.color.black55).copy(alpha = 0.8f),
        colorResource(id = R.color.black55).copy(alpha = 0.2f),
        colorResource(id = R.color.black55).copy(alpha = 0.8f)
    )
) : Brush {

    // The transition is created only in this branch. It leaves composition when isAnimated turns
    // false and starts again from 0 the next time it turns true.
    return if (isAnimated){
            val infiniteTransition =
                rememberInfiniteTransition(label = "infiniteTransitionLabel")
            // Range and duration are both scaled by 3, so the band moves shimmerWidth pixels per
            // durationMillis. With the defaults, the end edge travels from 0 to 3000 px over 2100
            // ms.
            val translateAnimation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = shimmerWidth * 3,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = durationMillis * 3,
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                label = "infiniteFloatTransitionLabel"
            )

            // The band spans from translateAnimation minus shimmerWidth up to translateAnimation.
            // With the default clamp tiling, points outside the band take the 0.8-alpha edge
            // color, so only the band looks lighter.
            Brush.linearGradient(
                colors,
                start = Offset(translateAnimation - shimmerWidth, 0f),
                end = Offset(translateAnimation, 0f)
            )


    }else {
        Brush.linearGradient(
            colors = listOf(Color.Transparent, Color.Transparent),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }
}
