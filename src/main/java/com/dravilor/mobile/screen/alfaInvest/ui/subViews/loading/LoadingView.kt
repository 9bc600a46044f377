/*
 * Draws a full-screen loading overlay on a tinted background that captures taps. In its centre it
 * stacks a 68dp animated loading image, a bold accent-colored status line and a centered wait
 * message. The image goes through GifLoader, so the drawable plays as an animation instead of
 * showing as a still frame.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.gif.GifLoader

@Composable
fun LoadingView() {
    // With indication set to null, a tap on the overlay shows no ripple, and the empty handler
    // does nothing with it.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.loading_back))
            // Swallows touches so content beneath the overlay can't be clicked
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource()
            ) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 68dp size modifier sets the drawn size, even though GifLoader requests the image at
        // its original size.
        GifLoader(R.drawable.loading, modifier = Modifier.size(68.dp))
        // The 36dp bottom padding leaves a wider gap before the wait message than the 16dp gap
        // above this line.
        Text(
            text = stringResource(R.string.loading),
            modifier = Modifier.padding(top = 16.dp, bottom = 36.dp),
            color = colorResource(id = R.color.accent_color),
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )
        // No color is given here, so this text uses the default content color from Material Text.
        Text(
            text = stringResource(R.string.loading_wait),
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )
    }
}
