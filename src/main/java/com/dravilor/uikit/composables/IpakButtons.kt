/*
 * Renders the kit's standard full-width button: the size picks the typography, the style picks the
 * border and shadow, and the colors (built from the style by default) give the text and
 * background. While isLoading is true, the button is disabled and grey20 replaces the background.
 * A progress brush tinted with the enabled background color is painted behind the content, and the
 * label is swapped for LoadingButtonText, which cycles one to three trailing dots. Clicks go
 * through rememberDebouncedClick before reaching onClick.
 */
package com.dravilor.uikit.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.R
import com.dravilor.uikit.composables.button.IpakButtonColors
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.button.ipakButtonProgressBrush
import com.dravilor.uikit.composables.debounceclick.rememberDebouncedClick
import com.dravilor.uikit.theme.IpakAppTheme

@Suppress("ModifierNotUsedAtRoot")
@Composable
fun IpakButton(
    text: String,
    modifier: Modifier = Modifier,
    size: IpakButtonSize = IpakButtonSize.Default,
    style: IpakButtonStyle = IpakButtonStyle.AccentMain,
    colors: IpakButtonColors = IpakButtonColors.colors(style),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    loadingText: String = stringResource(id = R.string.button_loader_title),
    onClick: () -> Unit
) {
    val buttonHeight = size.height
    // This when is an expression with no else branch, so a new IpakButtonSize value will not
    // compile until it gets a typography here.
    val typography = when (size) {
        IpakButtonSize.Default -> IpakAppTheme.typography.bodySemibold
        IpakButtonSize.Small -> IpakAppTheme.typography.bodyXSmallSemibold
    }.copy(color = colors.textColor(enabled).value)

    // Loading wins over enabled. The same value is also passed as disabledBackgroundColor below,
    // so the grey still shows even though Button is disabled while loading.
    val backgroundColor = if (isLoading) IpakAppTheme.colors.grey20 else colors.backgroudColor(enabled).value
    val shape = DefaultButtonShape

    // The caller's modifier is applied first, then width, height and any border are appended. Only
    // RegularBorder and AccentTertiary lose their green border when disabled; WhiteBorder keeps
    // its white border in every state.
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(buttonHeight)
        .run {
            when (style) {
                IpakButtonStyle.RegularBorder, IpakButtonStyle.AccentTertiary -> {
                    if (enabled) {
                        this.border(1.dp, IpakAppTheme.colors.green100, shape)
                    } else {
                        this
                    }
                }

                IpakButtonStyle.WhiteBorder -> {
                    this.border(1.dp, IpakAppTheme.colors.white100, shape)
                }

                else -> {
                    this
                }
            }
        }

    // Every state below gets this same elevation, so pressing, focusing or disabling never changes
    // the shadow; only the style decides between 0 and 3 dp.
    val shadowElevation = when (style) {
        IpakButtonStyle.AccentSecondary,
        IpakButtonStyle.AccentTertiary,
        IpakButtonStyle.AccentThird_,
        IpakButtonStyle.WarningThird,
        IpakButtonStyle.WhiteBorder,
        IpakButtonStyle.WhiteThird -> 0.dp

        else -> 3.dp
    }

    // The brush color comes from the enabled background, whatever the enabled flag is. It is faded
    // to alpha 0 at both ends, giving a band that is opaque only in the middle.
    val loaderBrushColor = colors.backgroudColor(true).value
    val progressColors = listOf(
        loaderBrushColor.copy(alpha = 0F),
        loaderBrushColor,
        loaderBrushColor.copy(alpha = 0F),
    )

    // rememberDebouncedClick wraps onClick and decides how closely spaced taps are handled before
    // onClick runs.
    val clickHandler = rememberDebouncedClick(onClick = onClick)

    Button(
        onClick = clickHandler,
        modifier = buttonModifier,
        enabled = enabled && !isLoading,
        elevation = ButtonDefaults.elevation(
            pressedElevation = shadowElevation,
            defaultElevation = shadowElevation,
            disabledElevation = shadowElevation,
            focusedElevation = shadowElevation,
            hoveredElevation = shadowElevation,
        ),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = colors.textColor(enabled).value,
            disabledBackgroundColor = backgroundColor,
            disabledContentColor = IpakAppTheme.colors.black50,
        ),
        contentPadding = PaddingValues(
            start = 0.dp,
            end = 0.dp
        )
    ) {
        // The brush is drawn behind the Row, so the text sits on top of the progress band.
        Box(
            modifier = Modifier
                .background(ipakButtonProgressBrush(isLoading, colors = progressColors))
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                when (isLoading) {
                    true -> LoadingButtonText(text = loadingText, textStyle = typography)
                    false -> Text(
                        modifier = Modifier
                            .padding(5.dp)
                            .animateContentSize(),
                        text = text,
                        textAlign = TextAlign.Center,
                        style = typography
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun IpakButtonPreview() {
    IpakAppTheme {
        IpakButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Hello text",
            isLoading = true,
        ) {}
    }
}


@Preview
@Composable
private fun IpakButtonDisabledPreview() {
    IpakAppTheme {
        IpakButton(
            text = "Hello text",
            modifier = Modifier.fillMaxWidth(),
            enabled = false
        ) {}
    }
}

@Composable
internal fun LoadingButtonText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The value rises from 0 to 3 over 1000 ms with EaseOut and then restarts, so the dot phases
    // do not last equal times.
    val transition = rememberInfiniteTransition(label = "")
    val animatedFloat = transition.animateFloat(
        initialValue = 0f,
        targetValue = 3f, label = "",
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = EaseOut),
            repeatMode = RepeatMode.Restart
        )
    )

    // toInt floors the value, and % 3 maps the end value 3 back to 0. For example, 1.7 gives "..",
    // while 0.4 and 3.0 both give ".". The else branch is not reached for values in 0..3.
    val modifierValue = when (animatedFloat.value.toInt() % 3) {
        0 -> "."
        1 -> ".."
        2 -> "..."
        else -> ""
    }

    Text(
        text = text + modifierValue,
        modifier = modifier
            .padding(5.dp)
            .animateContentSize(),
        style = textStyle
    )
}

/**
 * The same shape is used for both the border and the Button, so the border follows the rounded
 * corners.
 */
private val DefaultButtonShape: RoundedCornerShape = RoundedCornerShape(14.dp)
