/*
 * Draws a toolbar with a back button and a bold title that shrinks and centres as content scrolls.
 * The caller passes a pixel scroll offset, which becomes a 0..1 progress over the extra height a
 * full-size title needs. Once progress passes the threshold, font size, toolbar height and title
 * x/y offsets all animate toward the collapsed layout, and they animate back when it drops below.
 * The switch itself is binary; only the motion between the two layouts is animated.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakText
import com.aldavik.bd_ui.ui_components.extension.getTextMeasurements

/**
 * Shrinking toolbar
 *
 * @param title title
 * @param scrollOffset value for parallax
 * @param onBackClick onBackClick
 * @param modifier modifier
 */
@Composable
fun ShrinkingToolbar(
    title: String,
    scrollOffset: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Pixel height of the title in the large bold style, converted to dp; this is the extra area
    // the expanded toolbar adds above the standard height.
    val maxTextHeightDp: Dp = with(density) {
        title.getTextMeasurements(
            style = TextStyle(fontSize = maxTitleSize, fontWeight = FontWeight.Bold)
        ).height.toDp()
    }
    val defaultToolbarHeightExpanded = maxTextHeightDp + defaultToolbarHeight

    // The two defaultToolbarHeight terms cancel, so this is just maxTextHeightDp in pixels.
    val collapsedOffsetPx = with(density) { (defaultToolbarHeightExpanded - defaultToolbarHeight).toPx() }
    // Example: at density 2 with a 40dp title, collapsedOffsetPx is 80, so a scrollOffset of 50
    // gives 0.625 and selects the collapsed layout. Negative offsets clamp to 0.
    val progress = (scrollOffset.toFloat() / collapsedOffsetPx).coerceIn(0f, 1f)

    // Font size animation depending on scroll offset. If the scroll exceeds half of `collapsedOffsetPx`,
    // the font size decreases to `minTitleSize`
    val fontSize = if (progress > ShrinkTriggerThreshold) minTitleSize else maxTitleSize
    // Animates between 28sp and 20sp instead of jumping.
    val animatedFontSize by animateSpAsState(fontSize, label = "fontSize")

    // Toolbar height animation
    val toolbarHeight by animateDpAsState(
        targetValue = if (progress > ShrinkTriggerThreshold) defaultToolbarHeight else defaultToolbarHeightExpanded,
        label = "toolbarHeight",
    )

    // Centring applies only when collapsed; expanded text keeps its default alignment.
    val textAlign = if (progress > ShrinkTriggerThreshold) TextAlign.Center else TextAlign.Unspecified

    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .height(toolbarHeight)
    ) {
        // Fixed at the standard height, so the button stays in the top strip while the title area
        // grows below. The unbounded ripple radius of 18dp is half the box width.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .width(speContainerWidth)
                .height(defaultToolbarHeight)
                .clickable(
                    indication = ripple(bounded = false, radius = 18.dp),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onBackClick
                )
        ) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "Back",
            )
        }
        // Takes the width left between the back button and the trailing spacer of equal width, so
        // this box's centre matches the toolbar's centre.
        BoxWithConstraints(
            Modifier
                .weight(1f)
                .height(toolbarHeight)
        ) {
            // Measured at the small size and limited to the box width, so the result is the
            // collapsed title's size, wrapped if it is too long.
            val textMeasurements = title.getTextMeasurements(
                style = TextStyle(fontSize = minTitleSize, fontWeight = FontWeight.Bold),
                constraints = Constraints(maxWidth = with(density) { maxWidth.toPx() }.toInt())
            )
            // Example: with a 300dp box and 120dp of text, maxOffset is 180dp, and the 90dp shift
            // centres the text.
            val maxOffset = maxWidth - with(density) { textMeasurements.width.toDp() }
            val titleDefaultOffset = maxOffset / 2
            // Example: 24dp of text in the 50dp strip gives 13dp. It is applied upward, because
            // the text is anchored to the bottom.
            val titleCollapsedOffset = (defaultToolbarHeight - with(density) { textMeasurements.height.toDp() }) / 2

            val offsetX by animateDpAsState(
                targetValue = if (progress > ShrinkTriggerThreshold) titleDefaultOffset else 0.dp,
                label = "offsetX", //change depending on the string length
            )
            val offsetY by animateDpAsState(
                targetValue = if (progress > ShrinkTriggerThreshold) -titleCollapsedOffset else 0.dp,
                label = "offsetY"
            )
            // Bottom-start anchoring puts the expanded title in the extra lower area. The offsets
            // move it into the centred position within the top strip.
            IpakText(
                text = title,
                style = TextStyle(
                    fontSize = animatedFontSize,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = textAlign,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = offsetX, y = offsetY)
            )
        }
        //Placeholder with the width of the back button
        Spacer(modifier = Modifier.width(speContainerWidth))
    }
}

/**
 * Animates only the numeric value and rebuilds it as sp, so the result is always in sp whatever
 * unit the target uses.
 */
@Composable
private fun animateSpAsState(
    targetValue: TextUnit,
    animationSpec: AnimationSpec<Float> = spring(),
    label: String = "AnimatedSp"
): State<TextUnit> {
    // Convert TextUnit to Float (sp as Float)
    val targetValueFloat = targetValue.value

    // Animate the Float value using the provided animationSpec
    val animatedValue = animateFloatAsState(
        targetValue = targetValueFloat,
        animationSpec = animationSpec,
        label = label
    )

    // Create a stable state value that only updates the actual animation value
    val animatedStateValue = rememberUpdatedState(animatedValue.value.sp) // Convert Float back to TextUnit (sp)

    // Return the animated State<TextUnit>
    return animatedStateValue
}

/**
 * Used by both the back button box and the trailing spacer; keeping them equal is what keeps the
 * title centred.
 */
private val speContainerWidth = 36.dp
private val defaultToolbarHeight = 50.dp
private val maxTitleSize = 28.sp
private val minTitleSize = 20.sp
/**
 * The progress fraction beyond which every collapsed target is chosen.
 */
private const val ShrinkTriggerThreshold = 0.5f
