/*
 * Shows a fixed-size remote image for a modal. It passes separate light and dark theme URLs to the
 * UI kit's async image view, which sits inside a box that fills the width.
 */
package com.dravilor.network_error.impl.exceptions.bdrelated.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.network_error.impl.exceptions.bdrelated.ComposableContent
import com.dravilor.uikit.composables.image.IpakAsyncImageView

internal class ModalImage(
    val light: String,
    val dark: String
) : ComposableContent {

    @Composable
    override fun Content() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            IpakAsyncImageView(
                url = light,
                darkUrl = dark,
                modifier = Modifier
                    .width(ImageWidth)
                    .height(ImageHeight)
                    .align(alignment = Alignment.Center)
            )
        }
    }
}
