/*
 * Shows a small remote image, 30 by 30 dp inside 15 dp of padding, with a placeholder drawable
 * while it loads and an error drawable if it fails. One overload takes a URL directly. The other
 * picks a light or dark URL from a links model, based on the current night-mode setting. Both
 * build a Coil request with crossfade and memory caching and hand it to AsyncImage.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

import android.content.res.Configuration
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel

@Composable
fun IpakAsyncImageView(url: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val imagePainter = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()

    // Padding comes before the size in the modifier chain, so the 30 dp box sits inside the
    // padding. No content description is given.
    AsyncImage(
        modifier = modifier
            .padding(15.dp)
            .height(30.dp).width(30.dp),
        model = imagePainter,
        contentDescription = null,
        placeholder = painterResource(id = R.drawable.ic_image_placeholder),
        error = painterResource(id = R.drawable.ic_error_placeholder)
    )
}

@Composable
fun IpakAsyncImageView(model: LinksModel?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // In night mode the dark image is used, falling back to the light one when it is missing
    val imageUrl = when (context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
        // A null dark value is turned into an empty string so that ifBlank also covers it; for
        // example, dark null and light "a.png" gives "a.png", and a null model gives a null URL in
        // either branch.
        Configuration.UI_MODE_NIGHT_YES -> (model?.dark ?: "").ifBlank { model?.light }
        else -> model?.light
    }

    val imagePainter = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()

    AsyncImage(
        modifier = modifier
            .padding(15.dp)
            .height(30.dp).width(30.dp),
        model = imagePainter,
        contentDescription = null,
        placeholder = painterResource(id = R.drawable.ic_image_placeholder),
        error = painterResource(id = R.drawable.ic_error_placeholder)
    )
}
