/*
 * Renders one tappable action on the thank-you page as a round, shadowed icon button above a
 * centered caption, with both taken from a ThankYouPageItemParam. The caller supplies the param, a
 * click callback and an optional modifier that styles the outer 80dp column. Only the icon circle
 * reacts to taps, not the caption. A private preview shows the item with a sample star icon.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.efects.pressClickEffect

@Composable
fun ThankYouPageItem(param: ThankYouPageItemParam, click: () -> Unit, modifier: Modifier = Modifier) {

    // Remembered so the same interaction source survives recomposition. Passing it with indication
    // = null turns off the default ripple on the icon.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.width(80.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Modifier order matters here. Padding comes before size, so the 8dp gap sits above the
        // 50dp square and stays outside the tappable area. The shadow with
        // RoundedCornerShape(50.dp) then clips the background: a 50dp radius on a 50dp box is
        // clamped to 25dp, which gives a circle.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(50.dp)
                .align(Alignment.CenterHorizontally)
                .pressClickEffect()
                .clickable(interactionSource = interactionSource, indication = null, onClick = { click() })
                .shadow(8.dp, shape = RoundedCornerShape(50.dp))
                .background(colorResource(id = R.color.viewBackground)),
            contentAlignment = Alignment.TopStart
        ) {
            // Filling the 50dp box and then padding 13dp on each side leaves a 24dp square for the
            // icon. The tint gives it one color, whatever colors the drawable has.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(13.dp),
                painter = painterResource(id = param.icon),
                contentDescription = "",
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.in_done))
            )
        }

        IpakComposeText(
            text = param.title,
            modifier = Modifier
                .width(100.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ThankYouPageItemPreview() {
    val param = ThankYouPageItemParam("Сохранить в избранных", R.drawable.ic_star_30)
    ThankYouPageItem(param = param, click = {})
}
