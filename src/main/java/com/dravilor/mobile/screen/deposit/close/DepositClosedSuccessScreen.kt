/*
 * Shows the result of closing a deposit: a Lottie animation, a heading and a message picked from a
 * Boolean that the previous back-stack entry left in its saved state handle. The animation stays
 * paused for half a second and then plays. Both the system back action and the exit button leave
 * through the activity's openMainScreen instead of popping the navigation stack.
 */
package com.dravilor.mobile.screen.deposit.close

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

import kotlinx.coroutines.delay

@Composable
fun DepositClosedSuccessScreen(navController: NavController) {
    // Throws ClassCastException unless the screen is hosted by an MvvmActivity.
    val activity = LocalContext.current as MvvmActivity
    // Null when there is no previous entry or nothing was stored under this key.
    val isSuccessful =
        navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>(Screen.DepositCloseSuccessScreen.key)
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.thank_you_lottie)
    )
    // Starts false so the animation holds still until the delayed effect switches it on.
    var isPlaying by remember {
        mutableStateOf(false)
    }

    BackHandler(enabled = true) {
        activity.openMainScreen()
    }

    // Start the animation after a short delay
    LaunchedEffect(isPlaying) {
        // Keyed on isPlaying, so setting it to true relaunches the effect once; that second run
        // only reassigns true, which changes nothing.
        delay(500)
        isPlaying = true
    }

    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .padding(horizontal = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Paired with the lower weighted spacer, this splits the leftover height evenly and
        // centres the content above the button.
        Spacer(modifier = Modifier.weight(1f))
        LottieAnimation(composition, modifier = Modifier.size(90.dp), isPlaying = isPlaying)

        IpakComposeText(
            text = stringResource(id = R.string.deposit_closed_success),
            modifier = Modifier
                .padding(top = 20.dp, bottom = 10.dp)
                .padding(horizontal = 20.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight(700)
        )
        // Only an explicit true selects the thank-you text; false or a missing flag shows the
        // wallet message.
        IpakComposeText(
            text = stringResource(id = if (isSuccessful == true) R.string.thank_for_using else R.string.sent_to_wallet),
            modifier = Modifier.padding(horizontal = 20.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight(300),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

        // Same exit as the back handler.
        IpakGreenButton(text = stringResource(id = R.string.exit)) {
            activity.openMainScreen()
        }
    }

}
