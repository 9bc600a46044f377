/*
 * Maps each IpakButtonStyle to a fixed set of four theme colours and turns them into Compose State
 * for the button to read. The button calls colors(style) during composition, which builds a new
 * instance each time, then asks textColor and backgroudColor for the current enabled flag.
 * Background changes are tweened over AnimationDuration milliseconds. Text colour animates only
 * while the button stays enabled and switches at once when enabled toggles.
 */
package com.dravilor.uikit.composables.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Enabled and disabled colours for one style. The constructor is private, so instances come only
 * from colors(style).
 */
class IpakButtonColors private constructor(
    private val textColor: Color,
    private val backgroundColor: Color,
    private val disabledTextColor: Color,
    private val disabledBackgroundColor: Color,
) {

    /**
     * Each flag takes its own composable path: enabled goes through animateColorAsState, disabled
     * through rememberUpdatedState. Because the branch decides which call is made, the animation
     * state is dropped on every toggle. A switch to or from disabled therefore snaps straight to
     * the new colour, and only a change of the enabled colour while the button stays enabled is
     * tweened.
     */
    @Composable
    internal fun textColor(enabled: Boolean): State<Color> {
        val target = if (enabled) textColor else disabledTextColor
        return if (enabled) {
            animateColorAsState(target, animationSpec = tween(AnimationDuration), label = "")
        } else {
            rememberUpdatedState(target)
        }
    }

    /**
     * Unlike textColor, both states go through one animateColorAsState call, so toggling enabled
     * tweens the background between the two colours. For example, AccentMain fades from green100
     * to grey10 over 300 ms.
     */
    @Composable
    internal fun backgroudColor(enabled: Boolean): State<Color> {
        val target = if (enabled) backgroundColor else disabledBackgroundColor
        return animateColorAsState(target, animationSpec = tween(AnimationDuration))
    }

    companion object {
        @Composable
        fun colors(style: IpakButtonStyle): IpakButtonColors {
            // The when is an expression over the enum, so it must be exhaustive: a new
            // IpakButtonStyle value without a branch here fails to compile. Most styles disable to
            // black50 text on grey10, while styles with a transparent background stay transparent
            // when disabled.
            val colors = when (style) {
                // AccentPrimary_ below uses exactly these four colours.
                IpakButtonStyle.AccentMain -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.white100,
                    backgroundColor = IpakAppTheme.colors.green100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                // Same colours as AccentSecondary_.
                IpakButtonStyle.AccentPrimary -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.green100,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                // Differs from AccentThird_ only in disabled text, which is black50 here and
                // grey20 there.
                IpakButtonStyle.AccentSecondary -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.green100,
                    backgroundColor = Color.Transparent,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = Color.Transparent
                )
                // Main, RegularBorder and RegularSecondary repeat these four colours exactly.
                IpakButtonStyle.AccentTertiary -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.black90,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                // Identical to WarningPrimary.
                IpakButtonStyle.AlertMain -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.white100,
                    backgroundColor = IpakAppTheme.colors.red100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                // Identical to WarningSecondary.
                IpakButtonStyle.AlertPrimary -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.red100,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                IpakButtonStyle.Main -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.black90,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                IpakButtonStyle.AccentPrimary_ -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.white100,
                    backgroundColor = IpakAppTheme.colors.green100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10,
                )
                IpakButtonStyle.AccentSecondary_ -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.green100,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10,
                )
                IpakButtonStyle.AccentThird_ -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.green100,
                    backgroundColor = Color.Transparent,
                    disabledTextColor = IpakAppTheme.colors.grey20,
                    disabledBackgroundColor = Color.Transparent
                )
                IpakButtonStyle.WarningPrimary -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.white100,
                    backgroundColor = IpakAppTheme.colors.red100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10,
                )
                IpakButtonStyle.WarningSecondary -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.red100,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                // Like AccentThird_, it uses grey20 rather than black50 for disabled text.
                IpakButtonStyle.WarningThird -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.red100,
                    backgroundColor = Color.Transparent,
                    disabledTextColor = IpakAppTheme.colors.grey20,
                    disabledBackgroundColor = Color.Transparent
                )
                IpakButtonStyle.RegularBorder -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.black90,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                IpakButtonStyle.RegularSecondary -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.black90,
                    backgroundColor = IpakAppTheme.colors.light100,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = IpakAppTheme.colors.grey10
                )
                // WhiteBorder uses the same four colours.
                IpakButtonStyle.WhiteThird -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.white100,
                    backgroundColor = Color.Transparent,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = Color.Transparent
                )
                IpakButtonStyle.WhiteBorder -> IpakButtonColors(
                    textColor = IpakAppTheme.colors.white100,
                    backgroundColor = Color.Transparent,
                    disabledTextColor = IpakAppTheme.colors.black50,
                    disabledBackgroundColor = Color.Transparent
                )
            }

            return colors
        }
    }
}
