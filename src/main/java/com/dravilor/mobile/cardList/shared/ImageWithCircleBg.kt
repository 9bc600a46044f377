/*
 * Draws an icon centred inside a filled circle, taken either from a drawable resource or loaded
 * from a URL with Coil. Both overloads clip a Box to a circle, fill it with a background colour
 * and centre the image inside it. The resource overload draws the icon at its own size, applies an
 * optional colour filter and accepts a background colour. The URL overload uses a fixed grey
 * background and a fixed 30 dp image size, shows the caller's placeholder while loading and a
 * fixed error drawable if loading fails.
 */
package com.dravilor.mobile.cardList.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun ImageWithCircleBg(
    modifier: Modifier = Modifier,
    @DrawableRes
    iconRes: Int,
    colorFilter: ColorFilter? = null,
    backgroundColor: Color = IpakAppTheme.colors.grey10
) {
    // The clip is applied before the background, so the fill and the child image are both cut to
    // the circle. The Box has no size of its own, so without a size in the modifier it wraps the
    // icon.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so accessibility services treat the icon as decoration.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = colorFilter
        )
    }
}

@Composable
fun ImageWithCircleBg(modifier: Modifier, iconUrl: String, @DrawableRes placeholderRes: Int) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(IpakAppTheme.colors.grey10, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // LocalContext is read inside composition because Coil's request builder needs an Android
        // Context.
        val context = LocalContext.current
        // The request is rebuilt on every recomposition. Because the memory cache is enabled, a
        // later load of the same URL can be served from memory instead of being fetched again.
        val imageRequest = ImageRequest.Builder(context).data(iconUrl)
            .memoryCachePolicy(CachePolicy.ENABLED).build()
        // The image is fixed at 30 dp and centred, whatever size the circle has.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Center),
            placeholder = painterResource(placeholderRes),
            error = painterResource(R.drawable.ic_card_error_placeholder)
        )
    }
}

/**
 * This preview relies on the default grey background and uses no colour filter.
 */
@AppPreviews
@Composable
private fun ImageWithCircleBgPrev() {
    IpakAppTheme {
        ImageWithCircleBg(
            iconRes = R.drawable.ic_appbar_back_icon
        )
    }
}

@AppPreviews
@Composable
private fun ImageWithCircleBgUrlPrev() {
    IpakAppTheme {
        ImageWithCircleBg(
            iconUrl = "https://cdn.example/store/api/v1/image/partners/44/logo.svg",
            modifier = Modifier,
            placeholderRes = R.drawable.ic_place_holder_card
        )
    }
}

@AppPreviews
@Composable
private fun ImageWithCircleBgUrl2Prev() {
    IpakAppTheme {
        ImageWithCircleBg(
            iconUrl = "https://cdn.example/store/api/v1/image/partners/44/logo.svg",
            modifier = Modifier,
            placeholderRes = R.drawable.ic_place_holder_card
        )
    }
}
