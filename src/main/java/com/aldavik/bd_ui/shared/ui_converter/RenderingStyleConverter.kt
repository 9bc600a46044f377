/*
 * Turns domain RenderingStyle values into UI kit types. Text styles become IpakAppTheme
 * typography, and button styles are combined with a RenderingPriority into an IpakButtonStyle.
 * Each function handles only its own RenderingStyle subtype and returns a fixed default for any
 * other. For example, passing a Button style to the typography function quietly yields
 * TextStyle.Default rather than failing. The typography function is composable because it reads
 * the theme.
 */
package com.aldavik.bd_ui.shared.ui_converter

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.model.domain.rendering.RenderingPriority
import com.aldavik.bd_ui.model.domain.rendering.RenderingStyle

/** Conversion RenderingStyle to Typography style **/
@Composable
fun RenderingStyle.toUiKitTypography(): TextStyle {
    return when (this) {
        is RenderingStyle.Text -> {
            // This inner when lists the Text constants with no else, so a new Text style must be
            // mapped here before the code compiles.
            when (this) {
                RenderingStyle.Text.H1 -> IpakAppTheme.typography.h1
                RenderingStyle.Text.H2_M100 -> IpakAppTheme.typography.h2M100
                RenderingStyle.Text.H2 -> IpakAppTheme.typography.h2
                RenderingStyle.Text.H3 -> IpakAppTheme.typography.h3

                // Theme names do not follow a single pattern. S1 maps to subtitle while S2 and S3
                // map to s2 and s3. The B levels mix bodyLarge, body and bodySmall names with
                // b-prefixed ones, so check the theme property itself when adding an entry.
                RenderingStyle.Text.S1 -> IpakAppTheme.typography.subtitle
                RenderingStyle.Text.S2 -> IpakAppTheme.typography.s2
                RenderingStyle.Text.S3 -> IpakAppTheme.typography.s3

                RenderingStyle.Text.B1 -> IpakAppTheme.typography.bodyLarge
                RenderingStyle.Text.B1_P200 -> IpakAppTheme.typography.bodyLargeSemibold
                RenderingStyle.Text.B2 -> IpakAppTheme.typography.body
                RenderingStyle.Text.B2_P200 -> IpakAppTheme.typography.bodySemibold
                RenderingStyle.Text.B2_P300 -> IpakAppTheme.typography.b2P300
                RenderingStyle.Text.B3 -> IpakAppTheme.typography.bodySmall
                RenderingStyle.Text.B3_P200 -> IpakAppTheme.typography.bodySmallSemibold
                RenderingStyle.Text.B3_P300 -> IpakAppTheme.typography.bodySmallBold
                RenderingStyle.Text.B4 -> IpakAppTheme.typography.bodyXSmall
                RenderingStyle.Text.B4_P100 -> IpakAppTheme.typography.b4P100
                RenderingStyle.Text.B4_P200 -> IpakAppTheme.typography.bodyXSmallSemibold
                RenderingStyle.Text.B4_P200_UNDERLINE -> IpakAppTheme.typography.b4P200Underline
                RenderingStyle.Text.B4_P300 -> IpakAppTheme.typography.b4P300
                RenderingStyle.Text.B5 -> IpakAppTheme.typography.b5
                RenderingStyle.Text.B5_P100 -> IpakAppTheme.typography.b5P100
                RenderingStyle.Text.B6 -> IpakAppTheme.typography.b6
                RenderingStyle.Text.B7 -> IpakAppTheme.typography.b7
            }
        }
        else -> TextStyle.Default
    }
}

/** Conversion RenderingStyle to UiKitButtonStyle **/
fun RenderingStyle.toUiKitButtonStyle(priority: RenderingPriority): IpakButtonStyle {
    // The style picks the color family and the priority picks the variant within it. Any
    // non-Button style returns AccentPrimary_.
    return when (this) {
        is RenderingStyle.Button -> {
            when (this) {
                RenderingStyle.Button.ACCENT -> {
                    // ACCENT, like WARNING below, supports PRIMARY, SECONDARY and THIRD. Any other
                    // priority, such as BORDER, falls back to the primary variant.
                    when (priority) {
                        RenderingPriority.PRIMARY -> IpakButtonStyle.AccentPrimary_
                        RenderingPriority.SECONDARY -> IpakButtonStyle.AccentSecondary_
                        RenderingPriority.THIRD -> IpakButtonStyle.AccentThird_
                        else -> IpakButtonStyle.AccentPrimary_
                    }
                }
                RenderingStyle.Button.WARNING -> {
                    when (priority) {
                        RenderingPriority.PRIMARY -> IpakButtonStyle.WarningPrimary
                        RenderingPriority.SECONDARY -> IpakButtonStyle.WarningSecondary
                        RenderingPriority.THIRD -> IpakButtonStyle.WarningThird
                        else -> IpakButtonStyle.WarningPrimary
                    }
                }
                // REGULAR has no primary variant. Only SECONDARY gives RegularSecondary, and
                // PRIMARY, THIRD or any other priority gives RegularBorder.
                RenderingStyle.Button.REGULAR -> {
                    when (priority) {
                        RenderingPriority.SECONDARY -> IpakButtonStyle.RegularSecondary
                        RenderingPriority.BORDER -> IpakButtonStyle.RegularBorder
                        else -> IpakButtonStyle.RegularBorder
                    }
                }
                // WHITE offers WhiteThird only for THIRD. Every other priority, for example
                // PRIMARY, ends up as WhiteBorder, so the BORDER branch and the else return the
                // same value.
                RenderingStyle.Button.WHITE -> {
                    when (priority) {
                        RenderingPriority.THIRD -> IpakButtonStyle.WhiteThird
                        RenderingPriority.BORDER -> IpakButtonStyle.WhiteBorder
                        else -> IpakButtonStyle.WhiteBorder
                    }
                }
            }
        }
        else -> IpakButtonStyle.AccentPrimary_
    }
}
