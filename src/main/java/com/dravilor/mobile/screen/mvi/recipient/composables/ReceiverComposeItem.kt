/*
 * Three stateless composables draw parts of a receiver row: a name with a card and pattern line, a
 * round bank-logo badge, and a tappable favorite star. None of them keeps state of its own. A null
 * model still renders, with blank or missing pieces. Taps on the star are passed up through the
 * callback rather than handled here.
 */
package com.dravilor.mobile.screen.mvi.recipient.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.util.TextUtil

@Composable
public fun ReceiverDetails(model: ReceiverDataItemModel?, textUtil: TextUtil) {
    // With a null model or both names null this is a single space. With firstName "Ann" and a null
    // lastName it becomes "Ann " (length 4), which is shown with its trailing space.
    val name = "${model?.firstName ?: ""} ${model?.lastName ?: ""}"
    val cardNumber = model?.cardNumber
    // The pattern is upper-cased for display. A null pattern leaves the right-hand label out.
    val pattern = model?.pattern?.uppercase()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A length above one rules out the lone separator space that is left when both name parts
        // are missing.
        if (name.length > 1) {
            IpakComposeText(
                text = name,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null cardNumber skips formatting entirely. The card text appears only when
            // formatShortCardNumber returns a non-null value.
            cardNumber?.let { card ->
                val maskedCardNumber = textUtil.formatShortCardNumber(card)
                if (maskedCardNumber != null) {
                    IpakComposeText(
                        text = maskedCardNumber,
                        fontSize = 16.sp
                    )
                }
            }
            // The spacer is always placed, so a row showing only the pattern still starts it 10dp
            // from the left edge.
            Spacer(modifier = Modifier.width(10.dp))
            pattern?.let {
                IpakComposeText(
                    text = it,
                    color = colorResource(R.color.textColorBlack66Grey),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

@Composable
public fun BankLogoBox(model: ReceiverDataItemModel?) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(R.color.greyGradientStartColor),
                        colorResource(R.color.greyGradientEndColor)
                    )
                ),
                shape = CircleShape
            )
    ) {
        // A null model or bankLogo is passed straight to the async painter as its model.
        val url = model?.bankLogo
        // The 35dp logo is centred inside the 44dp gradient circle, leaving 4.5dp on each side.
        Image(
            painter = rememberAsyncImagePainter(url),
            contentDescription = "Bank Logo",
            modifier = Modifier
                .size(35.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
public fun FavoriteIconBox(isFavorite: Boolean?, onIconClick: () -> Unit) {
    // Because clickable sits on the 44dp box, a tap anywhere in the box fires onIconClick, not
    // just a tap on the 25dp star.
    Box(
        modifier = Modifier
            .size(44.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.viewBackground2),
                shape = CircleShape
            )
            .clickable { onIconClick() }
    ) {
        // Comparing with true treats a null isFavorite the same as false, so an unknown state
        // shows the empty star.
        Image(
            painter = painterResource(if (isFavorite == true) R.drawable.svg_star_green else R.drawable.svg_star_empty),
            contentDescription = "Favorite Icon",
            modifier = Modifier
                .size(25.dp)
                .align(Alignment.Center)
        )
    }
}
