/*
 * A collapsible section whose title row, when tapped, flips a remembered boolean that drives three
 * animations together, each lasting 500 ms. The chevron turns 180 degrees, a spacer grows from
 * zero to the theme's small content space, and the body text expands or shrinks vertically. The
 * open state lives inside each call, so every item starts collapsed and the caller can neither
 * read nor set it.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Used by all three tweens so that the rotation, the spacer and the body reveal start and finish
 * together.
 */
private const val EXPAND_ANIMATION_DURATION = 500
private const val EXPAND_ARROW_ROTATION_DEGREE = 180F

@Composable
fun ExpandableItem(
    modifier: Modifier = Modifier,
    title: String,
    expandedText: String
) {
    // Held with remember, so it survives recomposition but starts again at false whenever the item
    // leaves and re-enters composition.
    var isExpanded by remember {
        mutableStateOf(false)
    }

    // Goes from 0 to 180 degrees, turning the down chevron to point up when open; toggling
    // mid-animation carries on from the current angle.
    val animatedArrowRotateState by animateFloatAsState(
        targetValue = if (isExpanded) EXPAND_ARROW_ROTATION_DEGREE else 0f,
        animationSpec = tween(EXPAND_ANIMATION_DURATION),
        label = ""
    )

    // Sets the gap between the title and the body, so a collapsed item adds no extra height.
    val animatedVerticalPaddingState by animateDpAsState(
        targetValue = if (isExpanded) IpakAppTheme.spaces.smallContent else 0.dp,
        animationSpec = tween(EXPAND_ANIMATION_DURATION),
        label = ""
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                isExpanded = isExpanded.not()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IpakText(
                text = title,
                modifier = Modifier.weight(1f),
                style = IpakAppTheme.typography.bodySmallSemibold
            )
            Image(
                painter = painterResource(id = R.drawable.ic_selector_chevron_down),
                contentDescription = "expand icon",
                modifier = Modifier
                    .rotate(degrees = animatedArrowRotateState)
            )
        }
        Spacer(modifier = Modifier.height(animatedVerticalPaddingState))
        // On collapse the body stays composed until the shrink finishes, then it is removed.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(animationSpec = tween(EXPAND_ANIMATION_DURATION)),
            exit = shrinkVertically(animationSpec = tween(EXPAND_ANIMATION_DURATION)),
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                IpakText(
                    text = expandedText,
                    color = IpakAppTheme.colors.black80,
                    style = IpakAppTheme.typography.bodySmall,
                )
            }
        }
    }
}

@IpakPreviews
@Composable
fun ExpandedTextPreview() {
    IpakAppTheme {

    }
}
