package com.dravilor.uikit.composables.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val DefaultDelayTimeInSeconds = 10

/**
 * A countdown version of [com.dravilor.uikit.composables.IpakButton].
 * 
 *```
 * IpakCountdownButton(
 *      text = "Button",
 *      countdownSeconds = 10,
 *      size = IpakButtonSize.Default,
 *      style = IpakButtonStyle.AccentMain,
 *      onClick = {
 * 
 *      }
 * )
 *```
 *
 * @param text button title as [String]
 * @param modifier button modifier, for example: size, align, margins and etc
 * @param size button size, for more please look to [IpakButtonSize]
 * @param style button style, for more please look to [IpakButtonStyle]
 * @param colors button colors, for more please look to [IpakButtonColors]
 * @param enabled button state, is pressable when if enabled is true, otherwise it is not
 * @param countdownSeconds button count down in seconds 10s is default
 * @param isLoading set button loading property, show loading view when isLoad is true, otherwise hidden
 * @param onClick a trigger for button press action
 */
@Composable
fun IpakCountdownButton(
    text: String,
    modifier: Modifier = Modifier,
    size: IpakButtonSize = IpakButtonSize.Default,
    style: IpakButtonStyle = IpakButtonStyle.AccentMain,
    colors: IpakButtonColors = IpakButtonColors.colors(style),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    countdownSeconds: Int = DefaultDelayTimeInSeconds,
    onClick: () -> Unit
) {
    // Not keyed on countdownSeconds, so only the first composition's value is used; later changes
    // to it don't restart the countdown.
    val countdown = remember { mutableIntStateOf(countdownSeconds) }
    val buttonEnabled = remember { mutableStateOf(false) }

    // Runs once per entry into composition. Leaving composition cancels it and drops the
    // remembered state, so re-entering starts again from countdownSeconds.
    LaunchedEffect(Unit) {
        while (countdown.intValue > 0) {
            // Waits before each decrement, so 10 shows "(10)" through "(1)" and enables after
            // about 10 seconds. Zero or negative skips the loop.
            delay(1.toDuration(DurationUnit.SECONDS))
            countdown.intValue -= 1
        }
        buttonEnabled.value = true
    }

    // The caller's enabled can still disable the button after the countdown ends.
    IpakButton(
        text = if (buttonEnabled.value) text else "$text (${countdown.intValue})",
        modifier = modifier,
        size = size,
        style = style,
        enabled = buttonEnabled.value && enabled,
        isLoading = isLoading,
        colors = colors,
        onClick = onClick
    )
}

/**
 * A `@Preview` version of [com.dravilor.uikit.composables.button.IpakCountdownButton].
 */
@Preview(showBackground = true)
@Composable
fun IpakCountdownButtonPreview() {
    IpakAppTheme {
        IpakCountdownButton(
            text = "Button",
            countdownSeconds = 10,
            onClick = {}
        )
    }
}
