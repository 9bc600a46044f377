/*
 * Draws a top bar with a back arrow and a centred title, and rate-limits clicks on the arrow.
 * rememberDebouncedClick keeps the time of the last accepted click in composition state and
 * returns a check the arrow calls on each tap. The check lets a tap through only when enough time
 * has passed since that stored time.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.dravilor.mobile.R

@Composable
fun ActionBar(text: String, navController: NavController) {
    // The check lives as long as this ActionBar stays in composition, so the one-second window
    // holds across recompositions.
    val isClickAllowed = rememberDebouncedClick()

    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.main_color))
            .padding(top = 10.dp)
            .wrapContentHeight(),
        contentAlignment = Alignment.CenterStart
    ) {
        Image(painter = painterResource(id = R.drawable.arrow_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    // A quick double tap pops only one screen off the back stack, not two.
                    if (isClickAllowed()) {
                        navController.popBackStack()
                    }
                }
        )
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )
    }
}

// Returns a check that allows at most one click per delayMillis.
@Composable
fun rememberDebouncedClick(delayMillis: Long = 1000L): () -> Boolean {
    // Starting at 0 lets the first click pass, since the current epoch time is far larger than any
    // usual delay.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // The lambda is rebuilt only when delayMillis changes. It reads and writes lastClickTime
    // through the remembered state, so every call sees the latest accepted time.
    return remember(delayMillis) {
        {
            val now = System.currentTimeMillis()
            // The comparison is strict, and a rejected click does not move the window. With the
            // default delay, clicks at t, t+600 and t+1200 give true, false and true, and a click
            // at exactly t+1000 is rejected.
            if (now - lastClickTime > delayMillis) {
                lastClickTime = now
                true
            } else false
        }
    }
}
