/*
 * Renders a stateless card summary row from its four parameters: a circular gradient badge holding
 * the bank's mini logo, a column with a fixed "selected card" label, the card number and the card
 * title, and a card-type icon at the end. The logo is loaded asynchronously by Coil from a link,
 * while the type icon comes from a local resource.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * cardType must be a drawable resource id, because it is passed straight to painterResource at the
 * end of the row.
 */
@Composable
fun LimitSelectedCardComposeView(
    cardTitle: String,
    pan: String, // card number
    cardBankMiniLogoLink: String,
    cardType: Int
) {

    // The border comes before the padding in the chain, so the 15dp padding sits inside the
    // rounded border rather than outside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.gray_d9),
                shape = RoundedCornerShape(15.dp)
            )
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 50dp circle is centred vertically by the row and keeps its size whatever the length
        // of the text beside it.
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(
                    shape = CircleShape,
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.greyGradientStartColor),
                            colorResource(id = R.color.greyGradientEndColor)
                        )
                    )
                ),
            contentAlignment = Alignment.Center,
        ) {

            // If loading from cardBankMiniLogoLink fails, the default mini bank logo drawable is
            // shown instead; no placeholder is set for while it loads.
            Image(
                painter = rememberAsyncImagePainter(
                    model = cardBankMiniLogoLink,
                    error = painterResource(id = R.drawable.svg_default_mini_bank_logo)
                ),
                contentDescription = "bank logo"
            )

        }

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives this column all width left after the badge, spacers and type icon, so
        // the icon stays at the right edge.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            IpakComposeText(
                text = stringResource(R.string.selected_card),
                color = colorResource(id = R.color.textColorGreen),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // The card number is shown exactly as passed, so any masking or grouping is up to the
            // caller.
            IpakComposeText(text = pan, fontSize = 18.sp, fontWeight = FontWeight.Bold)

            IpakComposeText(
                text = cardTitle,
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp
            )

        }

        Spacer(modifier = Modifier.width(8.dp))

        // The type icon has no size modifier, so it is drawn at the drawable's own size.
        Image(
            painter = painterResource(id = cardType),
            contentDescription = "card type"
        )

    }

}
