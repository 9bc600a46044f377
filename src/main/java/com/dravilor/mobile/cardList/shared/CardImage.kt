/*
 * Draws a card picture on a grey circle, faded unless the payment source is active, with an
 * optional badge icon over its start edge. CardImage shows either a loading indicator or an image
 * fetched through Coil, which decodes SVG, crossfades in and shows a fallback drawable while
 * loading or on failure. The previews render it alone, while loading, and inside PLACard and
 * PLACardSmall across several states.
 */
package com.dravilor.mobile.cardList.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Full opacity, applied only when the state is Active.
 */
const val AlphaAmountDefault = 1f
/**
 * Opacity for every state other than Active, so Blocked, Inactive or Pending card art is drawn at
 * 20% strength.
 */
const val DisableAlphaAmount = 0.2f

/**
 * The same caller modifier is applied to the outer box, the inner circle and, through then, the
 * loading indicator, so a size passed in constrains all three layers.
 */
@Composable
fun CardImage(
    modifier: Modifier,
    cardUrl: String,
    @DrawableRes badge: Int? = null,
    state: PaymentSourceState,
    isLoading: Boolean = false,
) {
    // Only Active counts as enabled; every other PaymentSourceState value disables the picture.
    val isEnable = state == PaymentSourceState.Active
    // For example, Blocked gives isEnable false, so alphaAmount becomes 0.2 and the circle is
    // drawn at 20% opacity.
    val alphaAmount = if (isEnable) AlphaAmountDefault else DisableAlphaAmount
    // The outer box stacks two layers: the faded circle first, then the badge on top of it.
    Box(modifier = modifier) {
        // Alpha is set on this inner box only, so the circle and its content fade while the badge,
        // drawn outside it, stays fully opaque.
        Box(
            modifier
                .alpha(alphaAmount)
                .background(IpakAppTheme.colors.grey20, CircleShape)
                .align(Alignment.Center)
        ) {
            // While loading, no image request is built, so fetching starts only once isLoading
            // turns false.
            if (isLoading) {
                // The 5dp padding is applied before the caller's modifier, so the indicator sits
                // inset inside the circle.
                IpakLoadingComponent(
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.Center)
                        .then(modifier)
                )
            } else {
                // The SVG decoder lets vector card art load, and the memory cache lets
                // recompositions reuse a decoded image. Placeholder and error share one drawable,
                // so a card that is still loading and one that failed look the same.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .decoderFactory(SvgDecoder.Factory())
                        .data(cardUrl)
                        .crossfade(true)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    alignment = Alignment.CenterEnd,
                    error = painterResource(id = R.drawable.ic_card_error_placeholder),
                    placeholder = painterResource(id = R.drawable.ic_card_error_placeholder),
                )
            }
        }
        // A null badge draws nothing. Otherwise the icon is centred vertically at the start edge,
        // with an empty content description.
        badge?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterStart)
            )
        }
    }
}

/**
 * Preview of an active card image with padding only, so the image takes its natural size.
 */
@Preview(showBackground = true)
@Composable
private fun CardImagePrev() {
    IpakAppTheme {
        CardImage(
            Modifier.padding(16.dp),
            cardUrl = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
            state = PaymentSourceState.Active
        )
    }
}

/**
 * Preview of the loading state at a fixed 50dp size, which the indicator also receives.
 */
@Preview(showBackground = false)
@Composable
private fun CardImageLoadingPrev() {
    IpakAppTheme {
        CardImage(
            Modifier
                .padding(16.dp)
                .size(50.dp),
            cardUrl = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
            isLoading = true,
            state = PaymentSourceState.Active
        )
    }
}

/**
 * Full cards in Active, Blocked and Inactive states. The Inactive card passes no expDate.
 */
@Preview(showBackground = false)
@Composable
private fun CardImageWithStatePrev() {
    IpakAppTheme {
        Column(
            Modifier.padding(16.dp)
        ) {
            PLACard(
                badge = R.drawable.ic_check,
                cardNumber = "8600 1234 **** 1111",
                availableBalance = "10 000 000 uzs",
                totalBalance = "100 000 000 uzs",
                cardImage = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
                state = PaymentSourceState.Active,
                expDate = "**/**"
            )
            PLACard(
                badge = R.drawable.ic_lock,
                cardNumber = "8600 1234 **** 1111",
                availableBalance = "10 000 000 uzs",
                cardImage = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
                state = PaymentSourceState.Blocked,
                totalBalance = "100 000 000 uzs",
                expDate = "**/**"
            )
            PLACard(
                badge = R.drawable.ic_lock,
                cardNumber = "8600 1234 **** 1111",
                availableBalance = "10 000 000 uzs",
                cardImage = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
                state = PaymentSourceState.Inactive,
                totalBalance = "100 000 000 uzs",
            )
        }
    }
}

/**
 * Small cards: Active with a QR badge, Pending with a title and no badge, and Blocked with a lock
 * badge.
 */
@Preview(showBackground = false)
@Composable
private fun CardImageDisabledPrev() {
    IpakAppTheme {

        Column(
            Modifier.padding(16.dp)
        ) {
            PLACardSmall(
                badge = R.drawable.ic_qr,
                cardNumber = "8600 1234 **** 1234",
                balance = "10000000 uzs",
                cardImage = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
                state = PaymentSourceState.Active,
                expDate = "**/**"
            )
            PLACardSmall(
                cardNumber = "8600 1234 **** 1234",
                balance = "10000000 uzs",
                cardImage = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
                state = PaymentSourceState.Pending,
                title = R.string.txt_not_strange_meow
            )
            PLACardSmall(
                badge = R.drawable.ic_lock,
                cardNumber = "8600 1234 **** 1234",
                balance = "10000000 uzs",
                cardImage = "https://gras.healthit.gov/sites/default/files/gras-image-sample.jpg",
                state = PaymentSourceState.Blocked,
                expDate = "**/**"
            )
        }
    }
}
