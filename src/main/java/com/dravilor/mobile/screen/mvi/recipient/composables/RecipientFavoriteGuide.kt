/*
 * Builds the favourites hint block for a recipient screen: a title band followed by a row with a
 * round star badge and a hint sentence beside it. RecipientFavoriteGuide draws RecipientHeaderText
 * with true, so its title is the saved_payments string, and then lays out the badge and text in a
 * padded full-width row.
 */
package com.dravilor.mobile.screen.mvi.recipient.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.asSpannedText

@Composable
fun RecipientFavoriteGuide() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Passing true selects the saved_payments title instead of the senders one.
        RecipientHeaderText(true)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // A 44dp badge whose background is a horizontal grey gradient drawn in a circle shape.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                colorResource(R.color.greyGradientStartColor),
                                colorResource(R.color.greyGradientEndColor)
                            )
                        ), shape = CircleShape
                    ), contentAlignment = Alignment.TopStart
            ) {
                // The 25dp star is centred by its own align modifier, which takes precedence over
                // the box's TopStart alignment, and the tint recolours the drawable in
                // iconTintGreen.
                Image(
                    modifier = Modifier
                        .size(25.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(colorResource(R.color.iconTintGreen)),
                    painter = painterResource(id = R.drawable.svg_star_green),
                    contentDescription = "image",
                )
            }
            // Keeps a 10dp gap between the badge and the hint text.
            Spacer(Modifier.width(10.dp))
            // The hint string goes to asSpannedText together with the stars string and a SpanStyle
            // in the in_done colour, and its result is the text shown below.
            val string = stringResource(R.string.to_add_to_favorites_click_on_star).asSpannedText(
                stringResource(R.string.stars),
                SpanStyle(colorResource(R.color.in_done))
            )
            // CenterVertically on the text overrides the row's Top alignment, so the sentence sits
            // level with the middle of the 44dp badge.
            Text(
                text = string,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(R.color.textColorBlackWhite), fontSize = 16.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Full-width title band on the viewBackground colour: isFavorite false shows the senders string,
 * true shows saved_payments.
 */
@Composable
fun RecipientHeaderText(isFavorite: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.viewBackground)),
        contentAlignment = Alignment.TopStart
    ) {
        // Start padding of 25dp plus top 15dp and bottom 10dp positions the title inside the band,
        // and the matching background keeps the text area the same colour as the box.
        IpakComposeText(
            text = if (!isFavorite) stringResource(R.string.senders) else stringResource(R.string.saved_payments),
            modifier = Modifier
                .padding(start = 25.dp, top = 15.dp, bottom = 10.dp)
                .background(colorResource(R.color.viewBackground)),
            fontSize = 18.sp
        )
    }
}
