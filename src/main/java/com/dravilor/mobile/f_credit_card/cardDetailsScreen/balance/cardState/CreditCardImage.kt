/*
 * Draws card artwork, fetched from a URL and decoded as SVG, over a grey circular background,
 * optionally in grayscale and optionally with a snowflake icon on top. The caller's modifier is
 * applied to the outer box, the inner box and the snowflake image, so its size and padding take
 * effect at each of those levels.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance.cardState

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CreditCardImage(
    modifier: Modifier,
    cardUrl: String,
    grayscale: Boolean,
    showSnowflake: Boolean
) {
    // Zero saturation renders the card image in grayscale
    val matrix = ColorMatrix()
    matrix.setToSaturation(0f)

    Box(
        modifier = modifier.background(
            color = IpakAppTheme.colors.grey20,
            shape = CircleShape
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The inner box is centred inside the circular background and holds the card and the
        // overlay.
        Box(
            modifier = modifier.align(Alignment.Center),
            contentAlignment = Alignment.TopStart,
        ) {

            // This is the current Context, which is what ImageRequest.Builder takes, not an image
            // loader.
            val imageLoader = LocalContext.current
            // The same placeholder drawable shows both while loading and when the request fails,
            // and the colour filter is set only when grayscale is true.
            AsyncImage(
                model = ImageRequest.Builder(imageLoader)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(cardUrl)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                placeholder = painterResource(id = R.drawable.ic_card_error_placeholder),
                error = painterResource(id = R.drawable.ic_card_error_placeholder),
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.CenterEnd,
                colorFilter = if (grayscale) ColorFilter.colorMatrix(matrix) else null
            )
            // Because it is declared after the card image in the same box, the snowflake is drawn
            // above it, centred.
            if (showSnowflake) {
                Image(
                    painter = painterResource(id = R.drawable.snowflake),
                    contentDescription = null,
                    modifier = modifier.align(Alignment.Center),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

@Composable
@Preview
private fun CreditCardImagePrev() {
    // The preview wraps nothing in the theme, so it renders an empty surface.
    IpakAppTheme {
    }
}
