/*
 * Draws a deposit screen's top bar, with a back icon on the left, a centered title and an optional
 * bold open label on the right. The back icon calls the hosting activity's back dispatcher, so
 * this composable must run inside an MvvmActivity. The right-hand label appears only when a click
 * handler is passed in.
 */
package com.dravilor.mobile.screen.deposit.deposits.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

@Composable
fun DepositsActionBar(title: String, openClick: (() -> Unit)? = null) {
    // This cast throws ClassCastException if the current composition context is any other kind of
    // Context.
    val activity = LocalContext.current as MvvmActivity
    // The box centers its content, which centers the title across the full width, while the icon
    // and the label set their own alignment to reach the edges.
    Box(modifier = Modifier
        .padding(start = 6.dp, top = 6.dp, end = 18.dp, bottom = 6.dp)
        .fillMaxWidth(),
        contentAlignment = Alignment.Center) {
        // ContentScale.Inside keeps the drawable at its own size when it is smaller than the box,
        // while the 40dp box gives a larger tap area.
        Image(
            painter = painterResource(id = R.drawable.ic_back_18),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clickableWithoutRipple { activity.onBackPressedDispatcher.onBackPressed() }
                .align(Alignment.CenterStart),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.textColorBlackWhite))
        )
        IpakComposeText(
            text = title,
            fontWeight = FontWeight(400),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        // When openClick is null, nothing is drawn on the right, so the bar shows only the back
        // icon and the title.
        openClick?.let { click ->
            IpakComposeText(
                text = stringResource(id = R.string.open),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickableWithoutRipple(onClick = click),
                fontSize = 18.sp,
                fontWeight = FontWeight(700),
                color = colorResource(id = R.color.accent_color)
            )
        }
    }
}
