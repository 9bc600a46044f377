/*
 * Shows an icon fetched from a URL above a centered caption, as one vertical column. The whole
 * column fades to half opacity when the item is marked as not visible.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.dravilor.mobile.f_credit_card.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The caller must pass the modifier because it has no default. The modifier is used for sizing and
 * for the alpha set below.
 */
@Composable
fun ImageTextVerticalComponent(
    modifier: Modifier,
    text: String,
    iconUrl: String,
    visible: Boolean = true
) {
    // Dim the whole component when it is not visible/active
    val alpha = if (visible) {
        1f
    } else {
        // Alpha is set on the Column, so both the icon and the caption fade together.
        0.5f
    }
    Column(
        modifier = modifier.alpha(alpha),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decodes the URL as SVG and keeps it in the memory cache. Shows a placeholder while
        // loading and a separate error drawable if the load fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .decoderFactory(SvgDecoder.Factory())
                .data(iconUrl)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build(),
            placeholder = painterResource(R.drawable.ic_image_placeholder),
            error = painterResource(R.drawable.ic_card_error_placeholder),
            contentDescription = null,
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.FillWidth,
        )
        // The caption is centered and limited to two lines.
        IpakText(
            text = text,
            color = IpakAppTheme.colors.black90,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

/**
 * Preview wrapped in the app theme.
 */
@Preview
@Composable
private fun ImageTextVerticalComponentPrev() = IpakAppTheme {

}
