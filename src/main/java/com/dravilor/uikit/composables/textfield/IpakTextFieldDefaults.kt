/*
 * Draws the frame and the content row of a text field. animateBorderStrokeAsState merges an
 * animated border thickness with the border colour from IpakInputColors into one BorderStroke.
 * ContainerBox paints that border over a container-coloured background, both in the same shape.
 * DecorationBox places this container behind a row holding the optional leading icon, the prefix,
 * the text area with its placeholder, and the trailing icon, and sizes the container to that row.
 * Every piece reads its focus state from the same InteractionSource.
 */
package com.dravilor.uikit.composables.textfield

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Milliseconds used for every colour and thickness transition here and in IpakInputColors.
 */
const val AnimationDuration = 150

@Composable
private fun animateBorderStrokeAsState(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: IpakInputColors,
    focusedBorderThickness: Dp,
    unfocusedBorderThickness: Dp,
): State<BorderStroke> {
    val focused by interactionSource.collectIsFocusedAsState()
    val indicatorColorState = colors.indicatorColor(enabled, isError, interactionSource)
    // Thickness depends on focus alone, so an error state changes the border colour but never its
    // width.
    val targetThickness = if (focused) focusedBorderThickness else unfocusedBorderThickness
    // Disabled fields keep the unfocused thickness without animating
    val animatedBorderThickness =
        if (enabled) {
            animateDpAsState(targetThickness, tween(AnimationDuration))
        } else {
            rememberUpdatedState(unfocusedBorderThickness)
        }

    // Builds a new BorderStroke from both animated values on each recomposition, so callers read
    // one State that follows both.
    return rememberUpdatedState(
        BorderStroke(animatedBorderThickness.value, SolidColor(indicatorColorState.value))
    )
}

object IpakTextFieldDefaults {

    @Composable
    fun ContainerBox(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        colors: IpakInputColors,
        shape: Shape = RoundedCornerShape(14.dp),
        focusedBorderThickness: Dp = FocusedBorderThickness,
        unfocusedBorderThickness: Dp = UnfocusedBorderThickness,
    ) {
        val borderStroke by animateBorderStrokeAsState(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            focusedBorderThickness = focusedBorderThickness,
            unfocusedBorderThickness = unfocusedBorderThickness
        )
        val targetContainerColor = colors.containerColor(enabled, isError, interactionSource)

        // The Box has no size of its own and relies on the minimum constraints it receives. Border
        // comes before background in the modifier chain, so the stroke is drawn over the filled
        // shape.
        Box(
            modifier = Modifier
                .border(border = borderStroke, shape = shape)
                .background(color = targetContainerColor.value, shape = shape)
        )
    }

    @Composable
    fun DecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        interactionSource: InteractionSource,
        isError: Boolean = false,
        placeholder: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        prefix: (@Composable () -> Unit)? = null,
        colors: IpakInputColors,
        container: @Composable (() -> Unit) = {
            ContainerBox(enabled, isError, interactionSource, colors)
        }
    ) {
        // The container is drawn behind the content and sized to match the content box.
        Box(propagateMinConstraints = true) {
            // matchParentSize plus propagateMinConstraints pass the content's size down as a
            // minimum, so a sizeless container such as ContainerBox still fills the whole area.
            Box(modifier = Modifier.matchParentSize(), propagateMinConstraints = true) {
                container()
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (leadingIcon != null) {
                    // The leading icon, the prefix and the text area each get the theme's
                    // smallContent start padding, so a row with an icon and a prefix has three
                    // such gaps before the text.
                    Box(modifier = Modifier.padding(start = IpakAppTheme.spaces.smallContent)) { leadingIcon() }
                }
                if (prefix != null) {
                    Box(modifier = Modifier.padding(start = IpakAppTheme.spaces.smallContent)) { prefix() }
                }
                // weight(1f) gives the text area all the width left after the other items, which
                // pushes the trailing row to the end.
                Box(modifier = Modifier.padding(start = IpakAppTheme.spaces.smallContent).weight(1f)) {
                    when {
                        // The placeholder appears only while value is empty and a placeholder was
                        // given; it shares this Box with innerTextField and sits beneath it.
                        value.isEmpty() && placeholder != null -> placeholder()
                    }
                    innerTextField()
                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The trailing icon gets no padding here, so it sits against the row's end
                    // edge.
                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                }
            }
        }
    }

    /**
     * These sizes are not applied anywhere in this file and take effect only where a caller uses
     * them.
     */
    val MinHeight = 50.dp
    val MinWidth = 280.dp

    /**
     * Both thicknesses are 1.dp, so with the defaults focus changes only the border colour, not
     * its width, unless a caller passes other values.
     */
    private val UnfocusedBorderThickness = 1.dp
    private val FocusedBorderThickness = 1.dp
}
