/*
 * Draws a row of round PIN-entry dots, with a red caption below, whose colour and size animate as
 * digits are entered or an error is flagged. PinIndicatorRow loops over count and passes each dot
 * whether its index is below filledCount, plus one shared error flag. PinIndicator turns those two
 * flags into animated colour and size targets. Previews show a single dot for each flag
 * combination and a four-dot row that fills one more dot per click and wraps back to empty.
 */
package com.dravilor.uikit.composables.pin

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PinIndicatorRow(
    count: Int,
    filledCount: Int,
    isError: Boolean,
    modifier: Modifier = Modifier,
    text: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The dot at index i is filled when i < filledCount, so filledCount 2 with count 4
            // fills the first two; any value of count or more fills all, and zero or less fills
            // none.
            repeat(count) { index ->
                PinIndicator(
                    isFilled = filledCount > index,
                    isError = isError
                )
            }
        }

        // The caption is drawn even when text is the empty default, so the row's spacing below the
        // dots is always kept.
        Text(
            text = text,
            style = IpakAppTheme.typography.bodySmall.copy(color = IpakAppTheme.colors.red100)
        )

    }

}


@Composable
private fun PinIndicator(
    isFilled: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {

    // Error takes priority, so a dot shows red whether or not it is filled.
    val animatedColor by animateColorAsState(
        targetValue = when {
            isError -> IpakAppTheme.colors.red100
            isFilled -> IpakAppTheme.colors.green100
            else -> IpakAppTheme.colors.grey20
        },
        label = "pinAnimatedColor"
    )

    // The 12.dp target equals the fixed outer box size, so a dot growing from 6.dp to 12.dp never
    // shifts the row's layout.
    val animatedSize by animateDpAsState(
        targetValue = if (isFilled || isError) 12.dp else 6.dp,
        label = "pinAnimatedSize"
    )

    Box(
        modifier = Modifier.size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier is chained after clip, size and background, so it acts on the dot
        // itself rather than on the fixed 12.dp slot.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(animatedSize)
                .background(animatedColor)
                .then(modifier)
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF6F7F8)
@Composable
fun PinIndicatorPreviewFilled() = IpakAppTheme {
    PinIndicator(isFilled = true, isError = false)
}

@Preview(showBackground = true, backgroundColor = 0xFFF6F7F8)
@Composable
fun PinIndicatorPreviewEmpty() = IpakAppTheme {
    PinIndicator(isFilled = false, isError = false)
}

@Preview(showBackground = true, backgroundColor = 0xFFF6F7F8)
@Composable
fun PinIndicatorPreviewError() = IpakAppTheme {
    PinIndicator(isFilled = false, isError = true)
}

@Preview(showBackground = true, backgroundColor = 0xFFF6F7F8)
@Composable
fun PinIndicatorPreviewFilledError() = IpakAppTheme {
    PinIndicator(isFilled = true, isError = true)
}



@Preview(showBackground = true, backgroundColor = 0xFFF6F7F8)
@Composable
fun PinIndicatorRowPreviewInteractiveFour() {
    val pins = remember { mutableIntStateOf(0) }
    // The effect reruns whenever the count changes; a click that reaches 5 resets it to 0, so taps
    // cycle through 0 to 4 filled dots.
    LaunchedEffect(pins.intValue) {
        if (pins.intValue > 4) {
            pins.intValue = 0
        }
    }

    IpakAppTheme {
        PinIndicatorRow(
            count =4,
            filledCount = pins.intValue,
            isError = true,
            modifier = Modifier.clickable {
                pins.intValue++
            },
            text = "sadasdasd"
        )
    }

}
