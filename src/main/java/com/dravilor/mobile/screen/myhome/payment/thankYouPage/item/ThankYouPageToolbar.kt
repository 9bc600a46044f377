/*
 * Draws the header of the payment thank-you screen: the app icon, the app name above a success
 * label, and a Lottie animation pinned to the right end. The animation starts half a second after
 * the toolbar first composes. The only local state is the isPlaying flag, which a keyed effect
 * sets once to start playback.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

import kotlinx.coroutines.delay

@Composable
fun ThankYouPageToolbar() {
    // The composition is loaded from the raw resource through Lottie's remember helper, so it
    // stays null until loading finishes and the animation draws nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.thank_you_lottie))
    // Starts false so the animation waits. It is remembered across recompositions but resets to
    // false if the toolbar leaves composition and returns.
    var isPlaying by remember { mutableStateOf(false) }

    // Start the animation shortly after the toolbar is shown
    LaunchedEffect(key1 = isPlaying) {
        // Because the effect is keyed on isPlaying, setting it to true at 500 ms relaunches the
        // effect once. That second run waits another 500 ms and writes the same true value, which
        // changes nothing, so no further runs follow.
        delay(500)
        isPlaying = true
    }

    // The 60 dp height matches the icon size, so the icon fills the row's full height.
    Row(
        modifier = Modifier
            .padding(
                start = 28.dp, top = 30.dp,
                end = 28.dp, bottom = 20.dp
            )
            .fillMaxWidth()
            .height(60.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_main_icon),
            contentDescription = null,
            modifier = Modifier.size(60.dp)
        )
        // The column is centered vertically on its own, overriding the row's Top alignment, so the
        // two text lines sit level with the middle of the icon.
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IpakComposeText(
                text = stringResource(R.string.app_name),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 18.sp,
                fontWeight = FontWeight(700)
            )
            IpakComposeText(
                text = stringResource(R.string.success),
                color = colorResource(id = R.color.in_done),
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
        }
        // The box fills the width left after the icon and text column, so CenterEnd places the
        // animation against the row's right padding.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(70.dp)
                    .align(Alignment.CenterEnd),
                isPlaying = isPlaying
            )
        }
    }
}

@Preview
@Composable
private fun ThankYouPageToolbarPreview() {
    // Shows the toolbar on its own, with no surrounding screen.
    ThankYouPageToolbar()
}
