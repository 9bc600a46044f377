/*
 * Renders a full-screen error state: a centered column with an icon, a bold title and a grey
 * subtitle, plus an update text pinned to the bottom that calls the caller's onUpdateClick. The
 * only state it keeps is a remembered interaction source, and all retry logic lives in the
 * callback.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun ErrorStateItem(
    modifier: Modifier,
    onUpdateClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; together with indication = null below,
    // it means the update text shows no press ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The Box stacks the centered column and the bottom-aligned update text in layers, and both
    // fill the area given by the caller's modifier.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.viewBackground))
    ) {

        // Filling the whole Box and using Arrangement.Center vertically centers the icon and
        // texts, with 28dp of margin on each side for text wrapping.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .padding(start = 28.dp, end = 28.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_error_state_icon),
                contentDescription = null
            )

            IpakComposeText(
                text = stringResource(id = R.string.error_state_title),
                modifier = Modifier
                    .padding(top = 30.dp),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            )

            IpakComposeText(
                text = stringResource(id = R.string.error_state_subtitle),
                modifier = Modifier
                    .padding(top = 10.dp),
                color = colorResource(id = R.color.textColorBlack66Grey),
                textAlign = TextAlign.Center
            )
        }

        // Placed in the Box rather than the Column so it stays at the bottom edge; because
        // clickable comes after padding(20.dp), the 20dp margin cannot be tapped.
        IpakComposeText(
            text = stringResource(id = R.string.update2),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(20.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onUpdateClick
                ),
            color = colorResource(id = R.color.in_done),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun ErrorStateItemPreview() {
    // Preview with a plain Modifier and a click handler that does nothing.
    ErrorStateItem(modifier = Modifier, {})
}
