/*
 * Renders one control that morphs between a circular scroll-to-bottom GIF button and a full-width
 * labelled action button. The caller's expanded flag and text pick a target width and corner
 * radius. Both are animated with the same linear tween, and the animated radius shapes both the
 * background and the clip. Collapsed, only onScrollToBottomClick is wired; expanded with a label,
 * only onButtonClick is. The enabled flag gates both clicks and switches the colours to grey.
 */
package com.dravilor.pdfviewer.impl.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.alfaInvest.ui.subViews.gif.GifLoader
import com.dravilor.pdfviewer.impl.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Milliseconds shared by the width and radius animations so both finish in step.
 */
private const val ExpandAnimationDuration = 300

/**
 * When expanded is true but text is null, the box keeps the collapsed size, draws no content and
 * has no click target.
 */
@Composable
fun ShrinkingButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    text: String?,
    enabled: Boolean = true,
    onScrollToBottomClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // Expanded but without a label: stays button-sized and draws no background
    val actualExpandable = expanded && text == null

    // Screen width is used only when expanded with a label. Every other case keeps the square
    // button height, so collapsed gives an H by H box.
    val expandedWidth =
        IpakButtonSize.Default.height.takeIf { actualExpandable || !expanded }
            ?: LocalConfiguration.current.screenWidthDp.dp

    // Three cases: expanded without a label gives half the height, expanded with a label gives 10
    // dp, and collapsed gives half the height, which on an H by H box is a full circle.
    val cornerRadius =
        (IpakButtonSize.Default.height / 2).takeIf { actualExpandable }
            ?: 10.dp.takeIf { expanded }
            ?: (IpakButtonSize.Default.height / 2)

    // Animates between H and the screen width on expand and collapse, so the button stretches
    // instead of jumping.
    val expandingWidth by animateDpAsState(
        targetValue = expandedWidth,
        animationSpec = tween(
            durationMillis = ExpandAnimationDuration,
            easing = LinearEasing,
        ),
    )

    val radius by animateDpAsState(
        targetValue = cornerRadius,
        animationSpec = tween(
            durationMillis = ExpandAnimationDuration,
            easing = LinearEasing,
        ),
    )
    // Built from the animated radius on every frame, so the background and the clip follow the
    // morph together.
    val roundedCornerShape = RoundedCornerShape(radius)
    val buttonModifier = Modifier.then(
        if (actualExpandable) {
            Modifier
        } else {
            // The disabled state keeps the shape but swaps green for grey.
            Modifier.background(
                color = if (enabled) IpakAppTheme.colors.green100 else IpakAppTheme.colors.grey10,
                shape = roundedCornerShape,
            )
        },
    )
    // Clipping comes last so the ripples of the inner click targets stay inside the rounded shape.
    Box(
        modifier = modifier
            .padding(
                horizontal = IpakAppTheme.spaces.content,
                vertical = IpakAppTheme.spaces.content,
            )
            .width(expandingWidth)
            .height(IpakButtonSize.Default.height)
            .then(buttonModifier)
            .clip(roundedCornerShape),
        contentAlignment = Alignment.TopStart,
    ) {
        if (expanded) {
            if (text != null) {
                // Remembered inside this branch only, so flipping expanded drops it and a fresh
                // source is created when the branch returns.
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            enabled = enabled,
                            onClick = onButtonClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // One line with an ellipsis, so a long label cannot grow past the fixed
                    // height.
                    IpakText(
                        text = text,
                        color = if (enabled) IpakAppTheme.colors.white100 else IpakAppTheme.colors.black50,
                        style = IpakAppTheme.typography.bodySemibold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        } else {
            val interactionSource = remember { MutableInteractionSource() }
            // The branch switches at once while the width is still animating, so CenterEnd keeps
            // the icon at the right edge of the shrinking box. The circle clip keeps its ripple
            // round.
            GifLoader(
                data = R.drawable.scroll_to_bottom,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(IpakButtonSize.Default.height)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        enabled = enabled,
                        onClick = onScrollToBottomClick,
                    ),
            )
        }
    }
}
