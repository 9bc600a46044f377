/*
 * Renders a pill-shaped button whose look and click action follow the caller's expanded flag.
 * Collapsed, it is a 54dp circle holding the scroll_to_bottom drawable via GifLoader; expanded, it
 * widens to the screen width as a rounded rectangle showing one line of text. The highlighted flag
 * picks the colours and, while expanded, whether the button accepts clicks.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.scrollGif

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.gif.GifLoader

@Composable
fun ShrinkingButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    highlighted: Boolean = true,
    btnText: String,
    onClickGif: () -> Unit,
    onClickButton: () -> Unit
) {

    // The width tweens linearly over 300 ms between 54dp and the screen width. On a 360dp screen
    // it is about 207dp at 150 ms; if expanded flips mid-run, the animation retargets from the
    // current width.
    val animatedWidth by animateDpAsState(
        targetValue = if (expanded) LocalConfiguration.current.screenWidthDp.dp else 54.dp,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing), label = ""
    )

    // Background and clip use the same shape so the fill and the click ripple match. The clip
    // comes before clickable, so the ripple stays inside the circle or rounded corners.
    Box(
        modifier = modifier
            .width(animatedWidth)
            .height(56.dp)
            .background(
                color = colorResource(if (highlighted) R.color.accent_color else R.color.button_inactive),
                shape = if (expanded) RoundedCornerShape(10.dp) else CircleShape
            )
            .clip(if (expanded) RoundedCornerShape(10.dp) else CircleShape) // Clip the modifier here
            .clickable(enabled = !expanded || highlighted) {
                // Collapsed clicks always reach onClickGif. Expanded clicks reach onClickButton
                // only when highlighted, because clickable is disabled otherwise.
                if (expanded) onClickButton() else onClickGif()
            },
        contentAlignment = Alignment.Center
    ) {
        // Content swaps at once while the width is still animating, so the text can first appear
        // in a narrow box.
        if (expanded) {
            // A single line with ellipsis keeps the text from wrapping while the box grows or
            // shrinks.
            Text(
                text = btnText,
                color = if (highlighted) Color.White else colorResource(R.color.inactive_text),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        } else {
            // The 54dp end-aligned circle matches the collapsed width, so the drawable fills the
            // whole button.
            GifLoader(
                R.drawable.scroll_to_bottom, modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(54.dp)
                    .clip(CircleShape)
            )
        }
    }
}
