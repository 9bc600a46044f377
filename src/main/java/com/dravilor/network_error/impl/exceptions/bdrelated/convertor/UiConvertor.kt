/*
 * Builds an ordered list of composable blocks from error components and maps rendering enums onto
 * UI kit theme values. toComposableContents makes separate passes over the input. It adds images
 * first, then texts, then at most one buttons block, so the output order depends on component type
 * and not on input position. The converters are when-mappings over the theme object the caller
 * passes in. ModalText calls the color and typography converters.
 */
package com.dravilor.network_error.impl.exceptions.bdrelated.convertor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.dravilor.error_handler.api.ErrorAction
import com.dravilor.error_handler.api.ErrorComponent
import com.dravilor.error_handler.api.ErrorComponentType
import com.dravilor.error_handler.api.model.RenderingButtonPriority
import com.dravilor.error_handler.api.model.RenderingButtonSize
import com.dravilor.error_handler.api.model.RenderingButtonType
import com.dravilor.error_handler.api.model.RenderingColor
import com.dravilor.error_handler.api.model.RenderingTypography
import com.dravilor.network_error.impl.exceptions.bdrelated.ComposableContent
import com.dravilor.network_error.impl.exceptions.bdrelated.components.ModalButtons
import com.dravilor.network_error.impl.exceptions.bdrelated.components.ModalImage
import com.dravilor.network_error.impl.exceptions.bdrelated.components.ModalText
import com.dravilor.network_error.impl.exceptions.bdrelated.model.ModalButton
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.theme.IpakColors
import com.dravilor.uikit.theme.IpakTypography

/**
 * For example, [BUTTON A, MODAL_TEXT with icon and title, BUTTON B] gives [ModalImage, ModalText,
 * ModalButtons(A, B)]. An empty input, or one with only other component types, returns an empty
 * list. onClick reaches only the buttons block.
 */
internal fun List<ErrorComponent>.toComposableContents(onClick: (ErrorAction) -> Unit): List<ComposableContent> {
    val resultContents = mutableListOf<ComposableContent>()
    // The modal components are filtered once and reused by both passes below. With two modal texts
    // the result is therefore image1, image2, text1, text2, not interleaved.
    val modals = filter { it.type == ErrorComponentType.MODAL_TEXT }
    // Only the light link decides whether an image is added. The dark link is passed through even
    // when it is empty.
    modals
        .filter { it.icon.links.light.isNotEmpty() }
        .map { it.icon.links }
        .forEach {
            resultContents.add(
                ModalImage(
                    light = it.light,
                    dark = it.dark
                )
            )
        }
    // A modal with an empty title produces no ModalText, even if its subtitle is non-empty.
    modals
        .filter { it.title.isNotEmpty() }
        .forEach {
            resultContents.add(
                ModalText(
                    title = it.title,
                    subtitle = it.subtitle,
                    style = it.rendering.typography,
                    color = it.rendering.color
                )
            )
        }
    // Button titles are not checked, so a button with an empty title is still kept. Every button
    // shares the single ModalButtons block.
    val buttons = filter { it.type == ErrorComponentType.BUTTON }
        .map {
            ModalButton(
                title = it.title,
                size = it.rendering.size,
                priority = it.rendering.priority,
                buttonType = it.rendering.buttonType,
                action = it.action
            )
        }
    // No BUTTON components means no buttons block at all, rather than an empty one.
    if (buttons.isNotEmpty()) {
        resultContents.add(
            ModalButtons(
                buttons = buttons,
                onClick = onClick
            )
        )
    }

    // toList returns a read-only copy, so callers get no handle on the mutable builder list.
    return resultContents.toList()
}

/**
 * The when has no else branch, so adding a RenderingColor entry will not compile until it is
 * mapped here. UNKNOWN yields Color.Unspecified, which ModalText avoids by checking for UNKNOWN
 * first.
 */
internal fun RenderingColor.toUiKitColor(colors: IpakColors): Color {
    return when (this) {
        RenderingColor.ACCENT -> colors.green100
        RenderingColor.ACCENT_SUB -> colors.green15
        RenderingColor.ACCENT_0 -> colors.green0
        RenderingColor.WARNING -> colors.red100
        RenderingColor.WARNING_SUB -> colors.red15
        RenderingColor.BG -> colors.light100
        RenderingColor.BG_SUB -> colors.light90
        RenderingColor.GREY_100 -> colors.grey100
        RenderingColor.FOREGROUND_100 -> colors.black100
        RenderingColor.BLACK_100 -> colors.black99
        RenderingColor.TEXT_SUB -> colors.black91
        RenderingColor.TEXT_MAIN -> colors.black90
        RenderingColor.TEXT_SECONDARY -> colors.black80
        RenderingColor.ICON -> colors.black55
        RenderingColor.TEXT_HINT -> colors.black50
        RenderingColor.BORDER -> colors.border
        RenderingColor.INDICATION -> colors.grey50
        RenderingColor.SHADOW -> colors.grey25
        RenderingColor.INPUT -> colors.grey20
        RenderingColor.BG_DISABLED -> colors.grey10
        RenderingColor.WHITE_100 -> colors.white100
        RenderingColor.TRANSPARENT -> colors.white80
        RenderingColor.YELLOW -> colors.yellow100
        RenderingColor.YELLOW_SUB -> colors.yellow15
        RenderingColor.BLUE -> colors.blue100
        RenderingColor.BLUE_SUB -> colors.blue15
        RenderingColor.CIRCLE_BORDER -> colors.circleBorder
        RenderingColor.CIRCLE_SELECTED -> colors.circleSelected
        RenderingColor.UNKNOWN -> Color.Unspecified
    }
}

/**
 * UNKNOWN yields TextStyle.Default, not a theme style. S1 maps to typography.subtitle, which is
 * also the style ModalText uses for UNKNOWN, so both values render the title the same way there.
 */
internal fun RenderingTypography.toUiKitTypography(
    typography: IpakTypography
): TextStyle {
    return when (this) {
        RenderingTypography.H1 -> typography.h1
        RenderingTypography.H2_M100 -> typography.h2M100
        RenderingTypography.H2 -> typography.h2
        RenderingTypography.H3 -> typography.h3
        RenderingTypography.S1 -> typography.subtitle
        RenderingTypography.S2 -> typography.s2
        RenderingTypography.S3 -> typography.s3
        RenderingTypography.B1 -> typography.bodyLarge
        RenderingTypography.B1_P200 -> typography.bodyLargeSemibold
        RenderingTypography.B2 -> typography.body
        RenderingTypography.B2_P200 -> typography.bodySemibold
        RenderingTypography.B2_P300 -> typography.b2P300
        RenderingTypography.B3 -> typography.bodySmall
        RenderingTypography.B3_P200 -> typography.bodySmallSemibold
        RenderingTypography.B3_P300 -> typography.bodySmallBold
        RenderingTypography.B4 -> typography.bodyXSmall
        RenderingTypography.B4_P100 -> typography.b4P100
        RenderingTypography.B4_P200 -> typography.bodyXSmallSemibold
        RenderingTypography.B4_P200_UNDERLINE -> typography.b4P200Underline
        RenderingTypography.B4_P300 -> typography.b4P300
        RenderingTypography.B5 -> typography.b5
        RenderingTypography.B5_P100 -> typography.b5P100
        RenderingTypography.B6 -> typography.b6
        RenderingTypography.B7 -> typography.b7
        RenderingTypography.UNKNOWN -> TextStyle.Default
    }
}

/**
 * The mapping is one-to-one over the two sizes: STANDARD becomes Default and COMPACT becomes
 * Small.
 */
internal fun RenderingButtonSize.toUiKitButtonSize(): IpakButtonSize {
    return when (this) {
        RenderingButtonSize.STANDARD -> IpakButtonSize.Default
        RenderingButtonSize.COMPACT -> IpakButtonSize.Small
    }
}

/**
 * The style is picked by button type first and then by priority. A priority a type does not list
 * falls back to that type's default branch. For example, REGULAR with PRIMARY gives RegularBorder,
 * and WHITE with SECONDARY gives WhiteBorder. The outer when has no else, so each button type must
 * have a branch.
 */
internal fun RenderingButtonType.toUiKitButtonStyle(
    priority: RenderingButtonPriority,
): IpakButtonStyle {
    return when (this) {
        // ACCENT covers PRIMARY, SECONDARY and THIRD. Any other priority, such as BORDER, falls
        // back to AccentPrimary_.
        RenderingButtonType.ACCENT -> when (priority) {
            RenderingButtonPriority.PRIMARY -> IpakButtonStyle.AccentPrimary_
            RenderingButtonPriority.SECONDARY -> IpakButtonStyle.AccentSecondary_
            RenderingButtonPriority.THIRD -> IpakButtonStyle.AccentThird_
            //Default
            else -> IpakButtonStyle.AccentPrimary_
        }

        // WARNING mirrors ACCENT: BORDER or any other unlisted priority becomes WarningPrimary.
        RenderingButtonType.WARNING -> when (priority) {
            RenderingButtonPriority.PRIMARY -> IpakButtonStyle.WarningPrimary
            RenderingButtonPriority.SECONDARY -> IpakButtonStyle.WarningSecondary
            RenderingButtonPriority.THIRD -> IpakButtonStyle.WarningThird
            //Default
            else -> IpakButtonStyle.WarningPrimary
        }

        // REGULAR lists only SECONDARY and BORDER, so PRIMARY and THIRD both give RegularBorder.
        RenderingButtonType.REGULAR -> when (priority) {
            RenderingButtonPriority.SECONDARY -> IpakButtonStyle.RegularSecondary
            RenderingButtonPriority.BORDER -> IpakButtonStyle.RegularBorder
            //Default
            else -> IpakButtonStyle.RegularBorder
        }

        // WHITE lists only THIRD and BORDER, so PRIMARY and SECONDARY both give WhiteBorder.
        RenderingButtonType.WHITE -> when (priority) {
            RenderingButtonPriority.THIRD -> IpakButtonStyle.WhiteThird
            RenderingButtonPriority.BORDER -> IpakButtonStyle.WhiteBorder
            //Default
            else -> IpakButtonStyle.WhiteBorder
        }
    }
}
