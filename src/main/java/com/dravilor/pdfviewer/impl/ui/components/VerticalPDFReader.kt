/*
 * Lays out the pages of a VerticalPdfReaderState as a LazyColumn of bitmaps, reading pdfRender and
 * scale from that state. Once pdfRender is set, each visible page item renders its own bitmap on
 * the IO dispatcher. The measured size and orientation go to onPageChange. When zoom is enabled,
 * pinch gestures write scale, and the whole list is scaled through a graphics layer.
 */
package com.dravilor.pdfviewer.impl.ui.components

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.dravilor.pdfviewer.impl.domain.usecase.ProcessPdfFileParams
import com.dravilor.pdfviewer.impl.models.VerticalPdfReaderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the pages of the state's document one under the other. Once its size is known (and again
 * when it changes) it asks onPageChange to load or re-render the document for that size. A last
 * empty item lets callers scroll past the final page.
 */
@Composable
internal fun VerticalPDFReader(
    state: VerticalPdfReaderState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onPageChange: (ProcessPdfFileParams) -> Unit,
) {
    // Any orientation other than landscape, including undefined, counts as portrait.
    val portrait = LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
    BoxWithConstraints(modifier = modifier) {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // Sizes are in pixels. The effect restarts, calling onPageChange again, whenever width,
        // height or orientation changes.
        LaunchedEffect(width, height, portrait) {
            onPageChange(ProcessPdfFileParams(state, width, height, portrait))
        }
        val zoom = if (state.isZoomEnable) {
            // Each pinch multiplies scale by the gesture's factor, clamped to 1–3; pan and
            // rotation are ignored. At scale 2.5, a 1.5× pinch gives 3.75, which is kept at 3.
            Modifier.transformable(rememberTransformableState { zoomChange, _, _ ->
                state.scale = (state.scale * zoomChange).coerceIn(1f, 3f)
            })
        } else {
            Modifier
        }
        // pdfRender is state, so setting a new renderer recomposes the list with new page items.
        val render = state.pdfRender
        LazyColumn(
            state = state.lazyState,
            contentPadding = contentPadding,
            modifier = zoom.graphicsLayer(scaleX = state.scale, scaleY = state.scale),
        ) {
            if (render != null) {
                items(render.pageCount) { index ->
                    val page by produceState<Bitmap?>(null, render, index) {
                        // A page that fails to render yields null, and its item then shows
                        // nothing.
                        value = withContext(Dispatchers.IO) { runCatching { render.renderPage(index) }.getOrNull() }
                    }
                    page?.let {
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        )
                    }
                }
            }
            // Added even when render is null, so the list always has at least one item.
            item { Spacer(modifier = Modifier.height(1.dp)) }
        }
    }
}
