/*
 * Draws a full-width rounded action button that shows either the caller's label or a loading label
 * followed by animated dots. The flags isActive and isLoading together pick the text color, the
 * base background, whether a shimmer brush from ipakComposeShimmer is painted over it, and whether
 * clicks reach onClick. A click clears focus first and then calls onClick. The dots run on their
 * own infinite transition, separate from the shimmer's timing.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakComposeLoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    isActive: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
){

    val localFocusManager = LocalFocusManager.current

    val infiniteTransition = rememberInfiniteTransition("")

    // Sweeps from 0 to 3 every second with EaseOut and then jumps back to 0. Each whole unit maps
    // to one more dot below. Because EaseOut slows toward the end, the later dot counts stay on
    // screen longer than the earlier ones.
    val animateProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = EaseOut
            ),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // While loading, the text stays white even when isActive is false.
    val textColor = when {
        isLoading -> colorResource(id = com.dravilor.uikit.R.color.white100)
        isActive -> colorResource(id = com.dravilor.uikit.R.color.white100)
        else -> colorResource(id = com.dravilor.uikit.R.color.grey20)
    }

    // For example, a value of 1.4 gives "..". Values at or above 2.99, just before the restart,
    // fall to else and show nothing. So does the short start below 0.1, which leaves a blank
    // moment between cycles.
    val getProgress = when (animateProgress) {
        in 0f..<0.1f -> ""
        in 0.1f..<1f -> "."
        in 1f..<2f -> ".."
        in 2f..2.99f -> "..."
        else -> ""
    }

    val shadowColor = colorResource(id = com.dravilor.uikit.R.color.grey20)

    val backgroundColor = if (isActive) {
        colorResource(id = com.dravilor.uikit.R.color.green100)
    } else {
        colorResource(id = com.dravilor.uikit.R.color.light100)
    }

    // Painted over the base color by the second background call. When not loading, the brush is
    // transparent and leaves the base color visible.
    val shimmer = ipakComposeShimmer(isLoading)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(10.dp),
                ambientColor = shadowColor
            )
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .background(shimmer)
            .clickable(isActive && !isLoading, role = Role.Button){
                // Clicks are disabled while the button is inactive or loading, so repeated taps
                // during loading do not reach onClick. Focus is dropped before the action runs.
                localFocusManager.clearFocus()
                onClick.invoke()
            }
            .padding(horizontal = 10.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        IpakText(
            text = if (isLoading){
                stringResource(com.dravilor.mobile.cardList.shared.R.string.withdraw_loading)
            } else {
                text
            },
              color =  textColor,
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )

        // The dots sit in a fixed 20dp slot, so the centered label does not shift as the dot count
        // changes.
        if(isLoading) {
            IpakText(
                text = getProgress,
                modifier = Modifier.width(20.dp),
                color = colorResource(id = com.dravilor.uikit.R.color.white100),
                fontSize = 18.sp
            )
        }
    }

}


/**
 * Preview of the button in its default state, active and not loading, inside the app theme.
 */
@Composable
@Preview
private fun IpakComposeButtonPrev(){
    IpakAppTheme {
        IpakComposeLoadingButton(
            text = "Button",
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {}
        )
    }
}
