package com.dravilor.uikit.composables.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.theme.LocalScaleFactor
import com.dravilor.uikit.theme.scaleByFactor

/**
 * Zero is passed as a Char, like the digitToChar values for 1-9, so onNumberClick always receives
 * '0'..'9'.
 */
private const val BUTTON_ZERO = '0'
private val keyboardSpace = 30.dp

/**
 * Numeric keyboard for PIN input.
 *
 * Arranges buttons in a 3×4 grid (1-9, actions, 0) using [FlowRow].
 * Zero is always centered in the bottom row.
 *
 * @param onNumberClick Called when a digit (0-9) is pressed.
 * @param leftActionContent Optional content for the bottom-left slot (e.g. biometric icon).
 * @param rightActionContent Optional content for the bottom-right slot (e.g. delete icon).
 * @param onLeftActionClick Called when the left action button is pressed.
 * @param onRightActionClick Called when the right action button is pressed.
 */
@Composable
fun PinKeyboard(
    modifier: Modifier = Modifier,
    onNumberClick: (Char) -> Unit,
    leftActionContent: @Composable (() -> Unit)? = null,
    rightActionContent: @Composable (() -> Unit)? = null,
    onLeftActionClick: () -> Unit = {},
    onRightActionClick: () -> Unit = {},
) {
    val scaleFactor = LocalScaleFactor.current
    // Button size and spacing are scaled by the same factor, so the grid keeps its proportions.
    val buttonSize = defaultButtonSize.scaleByFactor(scaleFactor)
    val spacing = keyboardSpace.scaleByFactor(scaleFactor)
    val buttonModifier = Modifier.size(buttonSize)

    // maxItemsInEachRow = 3 turns the nine digits into three full rows, so the bottom row always
    // holds exactly three items: left slot, zero and right slot.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        maxItemsInEachRow = 3,
    ) {
        // 1-9
        (1..9).forEach { number ->
            NumberPinButton(
                value = number.digitToChar(),
                modifier = buttonModifier.testTag("pin_number_$number"),
                onNumberClick = onNumberClick,
            )
        }

        // Bottom row: left action, zero, right action
        if (leftActionContent != null) {
            // The test tag stays fixed whatever content fills the slot.
            PinButton(
                content = leftActionContent,
                onClick = onLeftActionClick,
                modifier = buttonModifier.testTag("pin_key_biometric"),
                false,
            )
        } else {
            // The empty slot is held by a spacer the same size as a button. Without it, zero would
            // move into the first column.
            Spacer(buttonModifier)
        }

        Box(contentAlignment = Alignment.Center) {
            NumberPinButton(
                value = BUTTON_ZERO,
                modifier = buttonModifier.testTag("pin_number_0"),
                onNumberClick = onNumberClick,
            )
        }

        if (rightActionContent != null) {
            PinButton(
                content = rightActionContent,
                onClick = onRightActionClick,
                modifier = buttonModifier.testTag("pin_key_delete"),
                false,
            )
        } else {
            // This keeps the right column occupied, so the row width matches the digit rows.
            Spacer(buttonModifier)
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun PinKeyboardPreview() {
    IpakAppTheme {
        // No action content is given, so both side slots render as spacers.
        PinKeyboard(onNumberClick = {})
    }
}
