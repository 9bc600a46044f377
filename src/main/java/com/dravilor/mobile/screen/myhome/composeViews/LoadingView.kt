/*
 * Draws a full-screen loading overlay: a column centred both ways holds an animated loading image
 * above a bold heading and a centred please-wait message. The only input, isTransparent, picks
 * which background colour resource fills the screen behind them.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.gif.GifLoader
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.theme.roboto

@Composable
fun LoadingView(isTransparent: Boolean = false) {
    // The column fills the whole screen and passes an empty lambda to clickableWithoutRipple, so a
    // tap on the overlay runs no action of its own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickableWithoutRipple {}
            .background(
                color = colorResource(
                    id = if (isTransparent) {
                        // When isTransparent is true, only the loader and texts are drawn over
                        // what lies beneath; false, the default, uses white_transparent instead.
                        R.color.transparent
                    } else {
                        R.color.white_transparent
                    }
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GifLoader(
            data = R.drawable.loading,
            modifier = Modifier.size(68.dp)
        )
        // The 16 dp top padding spaces the heading from the 68 dp image, and the 36 dp bottom
        // padding pushes the message further down.
        IpakComposeText(
            text = stringResource(id = R.string.loading),
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 36.dp
            ),
            color = colorResource(id = R.color.defaultActiveN),
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = roboto
        )
        IpakComposeText(
            text = stringResource(id = R.string.loading_please_wait),
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingViewPreview() {
    // This call passes no argument, so the preview shows the default white_transparent background.
    LoadingView()
}
