/*
 * Draws a full-screen result page from an IpakActionResultContentState. It shows an optional
 * action bar at the top, a centered column with an icon, bold title and grey message, and an
 * optional button at the bottom. The icon is either a Lottie animation from a raw resource, which
 * starts playing half a second after it appears, or a static drawable. Every value shown comes
 * from the state.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar

import kotlinx.coroutines.delay

/**
 * The root Box fills the screen and is padded by the keyboard, status bar and navigation bar
 * insets, so the bottom button stays above the keyboard and system bars.
 */
@Composable
fun IpakActionResultContent(
    state: IpakActionResultContentState,
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .imePadding()
        .statusBarsPadding()
        .navigationBarsPadding(),
    contentAlignment = Alignment.TopStart
) {
    // The action bar is drawn only when the title is non-null.
    state.actionBarTitle?.let { actionBarTitle ->
        ActionBar(actionBarTitle, modifier = Modifier.align(Alignment.TopCenter))
    }
    // Box layers its children, so this column is centered on the whole padded area, not on the
    // space between the action bar and the button.
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val icon = state.iconModel.icon
        when(icon){
            is IpakActionResultIconType.Raw -> {
                val lottieComposition = rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(icon.id)
                )
                // Starts false so the animation sits on its first frame until the delay ends.
                var isPlaying by remember {
                    mutableStateOf(false)
                }
                // Start the animation after a short delay
                LaunchedEffect(true) {
                    delay(500L)
                    isPlaying = true
                }
                LottieAnimation(
                    modifier = Modifier.size(icon.size),
                    composition = lottieComposition.value,
                    isPlaying = isPlaying
                )
            }
            is IpakActionResultIconType.Drawable -> {
                // A null description marks the image as decorative for accessibility services.
                Image(painter = painterResource(id = icon.id), contentDescription = null)
            }
        }
        // Together with the column's 10dp spacing, this puts 30dp between the icon and the title:
        // 10 before the spacer, 10 for the spacer, and 10 after it.
        Spacer(modifier = Modifier.height(10.dp))
        IpakComposeText(
            text = state.title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        IpakComposeText(
            text = state.message,
            color = colorResource(id = R.color.textColorBlack66Grey),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }
    // The button is optional and is pinned to the bottom center.
    state.button?.let { button ->
        IpakBaseButtonComponent(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 18.dp, vertical = 20.dp),
            state = button
        )
    }
}
