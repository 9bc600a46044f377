/*
 * Draws an animated image from any Coil data source. It builds an image loader that can decode
 * animated images and a request at the image's own pixel size, then shows the resulting painter as
 * an Image with no content description.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.gif

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun GifLoader(data: Any, modifier: Modifier) {
    val context = LocalContext.current

    val imageLoader = ImageLoader.Builder(context)
        .components {
            // On API 28 and newer the platform ImageDecoder decodes animations, while older
            // devices fall back to Coil's own GIF decoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    val imageRequest = ImageRequest.Builder(context)
        .data(data)
        .size(Size.ORIGINAL)
        .build()

    Image(
        painter = rememberAsyncImagePainter(imageRequest, imageLoader),
        contentDescription = null,
        modifier = modifier
    )
}
