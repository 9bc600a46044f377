/*
 * Graphics-layer block for one pager page that reads the page's offset from pagerState each time
 * the layer is applied.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.lerp
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.calculatePageOffset
import kotlin.math.abs

// Scales a page from 0.8 up to 1.0 as it approaches the center of the pager.
internal class PageScaleLayer(
    private val pagerState: PagerState,
    private val page: Int
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The abs makes pages on either side of the settled position scale the same way.
        val pageOffset = abs(pagerState.calculatePageOffset(page))
        // Example: an offset of 0.25 gives a fraction of 0.75 and a scale of 0.8 + 0.2 × 0.75 =
        // 0.95, while offsets of 1 or more clamp to 0.8.
        val scale = lerp(
            ScaleFactor(0.8f, 0.8f),
            ScaleFactor(1f, 1f),
            1f - pageOffset.coerceIn(0f, 1f)
        )

        with(graphicsLayer) {
            scaleX = scale.scaleX
            scaleY = scale.scaleY
        }
    }
}
