/*
 * Draws a full-width clickable text button whose whole look comes from an
 * IpakBaseButtonComponentState. The state's isSmall flag picks both the vertical padding and the
 * typography. Shadow, background, border and text colours are read from resource IDs through
 * colorResource. The state's enabled flag and onClickAction go straight to clickable. The previews
 * render each state variant with a no-op click handler.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Button component
 *
 */

@Composable
fun IpakButtonComponent(
    modifier: Modifier = Modifier,
    state: IpakBaseButtonComponentState
) {

    // Small buttons get 12.dp above and below the text, others 16.dp, while horizontal padding
    // stays at 10.dp.
    val paddingVertical = if (state.isSmall) 12.dp else 16.dp

    val textStyle: TextStyle = if (state.isSmall) {
        IpakAppTheme.typography.bodyXSmallSemibold
    } else {
        IpakAppTheme.typography.bodySemibold
    }

    // A null border, or a border with no color, gives a transparent colour, so the 1.dp border is
    // still drawn but cannot be seen.
    val borderColor = if (state.border?.color != null) {
        colorResource(id = state.border.color )
    } else {
        Color.Transparent
    }

    // The modifier order matters. The shadow comes first so it sits under the background, and the
    // border uses the background's shape so their corners match. Clickable comes before padding,
    // so the whole padded box reacts to taps and not just the text area.
    IpakText(
        text = state.textParam.text,
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = state.shadow.elevation,
                shape = state.shadow.cornerRoundedShape,
                ambientColor = colorResource(state.shadow.color),
            )
            .background(colorResource(id = state.background.color), state.background.cornerRoundedShape)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = state.background.cornerRoundedShape,
            )
            .clickable(
                enabled = state.enabled,
                role = Role.Button,
                onClick = state.onClickAction,
            )
            .padding(vertical = paddingVertical, horizontal = 10.dp),
        color = colorResource(id = state.textParam.color),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

/**
 * Each preview passes only a label and an empty onClick, so every other value comes from that
 * state variant.
 */
@Preview
@Composable
private fun IpakMainButtonComponentPrev() {
    IpakButtonComponent(
        state = IpakBaseButtonComponentState.MainButton(
            "Button",
            onClick = { }
        )
    )
}

@Preview
@Composable
private fun IpakSecondaryButtonComponentPrev() {
    IpakButtonComponent(
        state = IpakBaseButtonComponentState.SecondaryButton(
            "Button",
            onClick = { }
        )
    )
}

@Preview
@Composable
private fun IpakTertiaryButtonComponentPrev() {
    IpakButtonComponent(
        state = IpakBaseButtonComponentState.TertiaryButton(
            "Button",
            onClick = { }
        )
    )
}

@Preview
@Composable
private fun IpakAlertMainButtonComponentPrev() {
    IpakButtonComponent(
        state = IpakBaseButtonComponentState.AlertMainButton(
            "Button",
            onClick = { }
        )
    )
}

@Preview
@Composable
private fun IpakAlertSecondaryButtonComponentPrev() {
    IpakButtonComponent(
        state = IpakBaseButtonComponentState.AlertSecondaryButton(
            "Button",
            onClick = { }
        )
    )
}

@Preview
@Composable
private fun IpakPrimaryButtonComponentPrev() {
    IpakButtonComponent(
        state = IpakBaseButtonComponentState.PrimaryButton(
            "IpakPrimaryButtonComponentPrev",
            onClick = { }
        )
    )
}

@Preview
@Composable
private fun IpakAccentButtonComponentPrev() {
    IpakButtonComponent(
        state = IpakBaseButtonComponentState.AccentButton(
            "IpakAccentButtonComponentPrev",
            onClick = { }
        )
    )
}
