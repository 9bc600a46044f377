@file:JvmName("AnimatableExtKt")

package com.dravilor.onboarding.shared.stories

import androidx.compose.animation.core.Animatable

import kotlinx.coroutines.delay

private const val StepsCount = 240

/**
 * Animates to [targetValue] in [steps] discrete snaps spread over [durationMillis].
 * It doesn't report internal progress steps, only a progress belonging to the range [0..1]
 * through [progressChanged].
 */
suspend fun Animatable<Float, *>.animateToUnscaled(
    targetValue: Float,
    durationMillis: Int,
    steps: Int = StepsCount,
    easing: (Float) -> Float = { it },
    progressChanged: ((Float) -> Unit)? = null,
) {
    val initialValue = value
    val distance = targetValue - initialValue
    // Example: 3000 ms over 240 steps gives 12.5 ms, which toLong cuts to a 12 ms delay, so the
    // run ends slightly early.
    val stepTime = durationMillis.toFloat() / steps

    // Runs steps + 1 times so fraction covers 0 through 1 inclusive. Steps must be positive: with
    // 0, fraction is 0/0f, which is NaN.
    repeat(steps + 1) { index ->
        val fraction = index / steps.toFloat()
        snapTo(initialValue + distance * easing(fraction))
        progressChanged?.invoke(fraction)
        delay(stepTime.toLong())
    }

    // Snap to the exact target value after the last step.
    snapTo(targetValue)
    progressChanged?.invoke(1f)
}
