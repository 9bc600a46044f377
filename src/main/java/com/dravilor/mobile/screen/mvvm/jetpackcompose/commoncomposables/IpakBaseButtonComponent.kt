/*
 * Renders a full-width, centered text button whose text, colors, shadow, background shape, click
 * handler and enabled flag all come from one state object.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun IpakBaseButtonComponent(
    modifier: Modifier = Modifier,
    state: IpakBaseButtonComponentState,
) {

    // Modifier order matters: the caller's modifier goes first, then the shadow beneath the shaped
    // background, then clickable so taps cover the background, then padding so the 10dp/16dp inset
    // sits inside the clickable area. When state.enabled is false, taps are ignored, but colors
    // change only through the background and shadow params' own enabled flags.
    IpakComposeText(
        text = stringResource(state.textParam.text),
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = state.shadow.elevation,
                shape = state.shadow.shape,
                ambientColor = colorResource(state.shadow.color),
            )
            .background(
                color = colorResource(state.background.color),
                shape = state.background.shape,
            )
            .clickable(
                role = Role.Button,
                onClick = state.onClickAction,
                enabled = state.enabled,
            )
            .padding(horizontal = 10.dp, vertical = 16.dp),
        color = colorResource(state.textParam.color),
        fontWeight = state.textParam.fontWeight,
        fontSize = state.textParam.fontSize,
        textAlign = TextAlign.Center,
    )

}
