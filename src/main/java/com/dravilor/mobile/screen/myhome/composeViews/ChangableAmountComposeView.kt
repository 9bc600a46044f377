/*
 * Shows a count string that animates on each change, sliding new text in vertically with a fade
 * while the old text slides out the opposite way.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * The default colour is resolved from resources during composition; modifier styles the text
 * inside each animated frame, not the animated container.
 */
@Composable
fun ChangeableAmountComposeView(
    modifier: Modifier, count: String,
    color: Color = colorResource(id = R.color.textColorBlackWhite)
) {

    // Direction comes from comparing the strings character by character: "12" to "15" counts as
    // larger, so new text rises from below and old text leaves upward; otherwise the reverse.
    // Unclipped SizeTransform lets sliding text draw outside the bounds.
    AnimatedContent(
        targetState = count,
        transitionSpec = {
            if (targetState > initialState) {
                (slideInVertically { height -> height } + fadeIn() togetherWith slideOutVertically { height -> -height } + fadeOut())
            } else {
                (slideInVertically { height -> -height } + fadeIn() togetherWith slideOutVertically { height -> height } + fadeOut())
            }.using(
                SizeTransform(clip = false)
            )
        }, label = ""
    ) { targetCount ->
        IpakComposeText(
            text = targetCount.toString(),
            modifier = modifier,
            fontSize = 14.sp,
            textAlign = TextAlign.End,
            fontWeight = FontWeight.SemiBold,
            color = color,
        )
    }
}
