/*
 * Supplies the animated content for the toggle. It renders a full-width, centred, ripple-free
 * label that reads hide_all when the flag is true and show_all when it is false. Tapping the label
 * inverts the same shared flag, which gives the caller's AnimatedContent a new target and swaps
 * the text.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

fun showAllToggleLabel(
    myHomeListState: MutableState<Boolean>,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isPressed: Boolean ->
    val text = if (isPressed) R.string.hide_all else R.string.show_all
    IpakComposeText(
        text = stringResource(id = text),
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple {
                myHomeListState.value = myHomeListState.value.not()
            },
        textAlign = TextAlign.Center,
        color = colorResource(id = R.color.in_done),
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp
    )
}
