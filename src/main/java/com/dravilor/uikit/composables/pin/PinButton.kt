/*
 * Draws circular PIN-pad keys. NumberPinButton wraps PinButton with a digit label and hands that
 * digit back on click. PinButton paints an 80 dp circle with either the theme's first gradient or
 * a transparent background. Each tap runs the caller's callback first and then gives haptic
 * feedback through vibrate, which picks the mechanism by API level and only logs errors, so a
 * failed vibration never stops the click.
 */
package com.dravilor.uikit.composables.pin

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.theme.LocalGradients

/**
 * Fixed diameter of every PinButton circle; the caller's modifier sizes only the outer Box, not
 * the circle.
 */
val defaultButtonSize = 80.dp
val buttonTextSize = 40.sp

/**
 * Used only on API 26 to 29: a 50 ms one-shot at amplitude 30 on the 1 to 255 scale.
 */
private const val VibratorDuration = 50L
private const val VibratorAmplitude = 30

@Composable
fun NumberPinButton(
    value: Char,
    modifier: Modifier = Modifier,
    textSize: TextUnit = buttonTextSize,
    onNumberClick: (Char) -> Unit,
) {
    // Digit keys always pass filled = true, so they get the gradient background.
    PinButton(
        modifier = modifier,
        onClick = { onNumberClick(value) },
        content = {
            Text(
                text = value.toString(),
                fontSize = textSize,
                color = IpakAppTheme.colors.black90
            )
        },
        filled = true
    )
}

@Composable
fun PinButton(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    filled: Boolean = true,
) {
    val context = LocalView.current
    val bgModifier: Modifier =
        if (filled) Modifier.background(brush = Brush.linearGradient(LocalGradients.current.gradient1))
        else Modifier.background(color = Color.Transparent)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping comes before the background, so the gradient fills only the circle, and the
        // Surface's own color stays transparent so it does not paint over it.
        Surface(
            modifier = Modifier
                .size(defaultButtonSize)
                .clip(shape = CircleShape)
                .then(bgModifier),
            shadowElevation = 0.dp,
            color = Color.Transparent,
            onClick = {
                onClick()
                vibrate(view = context)
            }
        ) {
            Box(contentAlignment = Alignment.Center) { content() }
        }
    }
}

private fun vibrate(view: View) {
    try {
        // On API 30 and above the view's CONFIRM haptic replaces the Vibrator path entirely.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            return
        }
        val vibrator: Vibrator =
            view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Below API 26 no vibration call is made.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect
                    .createOneShot(
                        VibratorDuration,
                        VibratorAmplitude
                    )
            )
        }
    } catch (e: NoClassDefFoundError) {
        // Failures are only logged; the caller's onClick has already run by this point.
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Renders digit '1' under the app theme with a no-op callback.
 */
@Composable
fun PinButtonPreview() {
    IpakAppTheme {
        NumberPinButton(value = '1', onNumberClick = {})
    }
}
