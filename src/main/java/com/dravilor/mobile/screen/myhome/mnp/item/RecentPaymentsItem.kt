/*
 * Draws one tappable card for a recent payment: a round icon loaded from the parameter's URL on
 * the left, and a bold formatted title over a subtitle on the right. The whole row reports a click
 * by handing the unformatted title to the caller's callback, so the caller decides what a tap
 * does.
 */
package com.dravilor.mobile.screen.myhome.mnp.item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.helpers.formatPhoneWithPrefix
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * Reads title, subtitle and url from param; the caller's modifier is applied first, so any outer
 * padding or size it sets comes before the border and clip.
 */
@Composable
fun RecentPaymentsItem(
    modifier: Modifier = Modifier,
    param: RecentPaymentParam,
    onRecentPaymentClick: (phone: String) -> Unit
) {
    val borderColor = colorResource(id = R.color.sessions_item_border_color)
    // The border is drawn before clip so it follows the 15dp rounded outline, and clickable comes
    // after clip so the press ripple stays inside those corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .clickable {
                // Passes param.title as given, not the formatPhoneWithPrefix text shown below, so
                // the callback receives the raw string.
                onRecentPaymentClick(param.title)
            }
    ) {
        // With 40dp sides, the 50dp corner radius yields a full circle, and the background is
        // drawn inside that clip; 10dp top and bottom padding make the row about 60dp tall.
        Box(
            modifier = Modifier
                .padding(start = 18.dp, top = 10.dp, bottom = 10.dp)
                .clip(RoundedCornerShape(50.dp))
                .height(40.dp)
                .width(40.dp)
                .background(
                    colorResource(id = R.color.buttonDisableColor)
                ),
            contentAlignment = Alignment.Center,
        ) {
            val context = LocalContext.current
            val serviceUrl = param.url
            val errorImage = painterResource(R.drawable.ic_error_placeholder)

            // Coil shows the placeholder while loading and errorImage if the request fails, fades
            // in the result, and allows the memory cache so repeated rows can reuse the image.
            AsyncImage(
                model = ImageRequest.Builder(context = context)
                    .data(serviceUrl)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build(),
                placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                error = errorImage,
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
        // Centered vertically so the two text lines sit beside the middle of the icon.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp)
        ) {
            IpakComposeText(
                text = param.title.formatPhoneWithPrefix(),
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 14.sp,
            )
            IpakComposeText(
                text = param.subtitle,
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,

                )
        }
    }
}

/**
 * Preview with sample values; the click callback does nothing.
 */
@Preview
@Composable
private fun RecentPaymentsItemPrev() {
    RecentPaymentsItem(
        param = RecentPaymentParam(
            title = "+998 93 987 65 43",
            subtitle = "Beeline",
            url = ""
        ),
        onRecentPaymentClick = { }
    )
}
