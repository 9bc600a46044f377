package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

/**
 * Loads the image at imagePath (an SVG or any format coil reads) at its own size.
 */
@Composable
fun SVGImage(modifier: Modifier = Modifier, imagePath: String?) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .decoderFactory(SvgDecoder.Factory())
            .data(imagePath)
            .build(),
        contentDescription = null,
        modifier = modifier,
    )
}
