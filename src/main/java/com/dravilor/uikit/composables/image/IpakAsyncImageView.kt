/*
 * Shows a remote image with Coil, crossfading it in and keeping it in the memory cache, with one
 * drawable shown while it loads and another if loading fails. The first overload loads a single
 * URL. The second overload chooses between a light and a dark URL from the current night-mode
 * setting, then builds the same request. Neither overload gives the image a content description.
 */
package com.dravilor.uikit.composables.image

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.uikit.R

@Composable
fun IpakAsyncImageView(
    url: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()

    val error = painterResource(R.drawable.ic_error_placeholder)

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(R.drawable.ic_image_placeholder),
        error = error,
    )
}

@Composable
fun IpakAsyncImageView(
    url: String?,
    darkUrl: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Only the night bits of uiMode are compared, so just an explicit night setting counts as
    // dark; the undefined and not-night values both fall back to url.
    val isDark =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    // In night mode the dark variant is used when one is given
    val imageUrl = if (isDark && !darkUrl.isNullOrBlank()) darkUrl else url

    // imageUrl can still be null here, when url is null and the dark variant is not chosen.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()

    val error = painterResource(R.drawable.ic_error_placeholder)

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(R.drawable.ic_image_placeholder),
        error = error,
    )
}
