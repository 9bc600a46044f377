/*
 * Draws one page of a horizontal wallpaper pager inside a ConstraintLayout scope: the page's
 * wallpaper image with a rounded border, a layer image over it, and a success icon when the page
 * is the saved one. All three shrink by the same formula as the pager scrolls away from this page.
 * The scope's helper hash is taken before reset and compared after the constraints are declared,
 * so block runs as a SideEffect only when they changed.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem
import kotlin.math.absoluteValue

@Composable
fun HorizontalWallpapersItemContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    block: () -> Unit,
    wallpapers: List<WallpaperItem>,
    page: Int,
    pagerState: PagerState,
    savedWallpaperPosition: Int,
) {
    // Writes the tracker state during composition; a tracker of this type is read by
    // HorizontalWallpapersMeasurePolicy before it measures.
    contentTracker.value = Unit
    // Taken before reset so the constraints declared below can be compared against the previous
    // ones.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        val successIconRef = createRef()
        val backgroundRef = createRef()
        val bigBoxRef = createRef()
        // page must be a valid index into wallpapers, or this throws.
        val wallpaperPainter = painterResource(id = wallpapers[page].resId)
        val backgroundModifier = Modifier
            .constrainAs(backgroundRef) {
                top.linkTo(parent.top, 12.dp)
                start.linkTo(parent.start, 12.dp)
                end.linkTo(parent.end, margin = 12.dp)
                bottom.linkTo(parent.bottom, margin = 12.dp)
            }
            .graphicsLayer {
                // Shrink pages the further they are from the current one
                val pageOffset =
                    ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                // Example: currentPage 2, page 3, fraction 0.4 gives |−1 + 0.4| = 0.6 and scale 1
                // − 0.6 × 0.15 = 0.91. Pages one or more away clamp to 0.85.
                val scale = 1f - pageOffset.coerceIn(0f, 1f) * 0.15f
                scaleX = scale
                scaleY = scale
            }
            .clip(RoundedCornerShape(25.dp))
            .border(
                BorderStroke(
                    1.dp,
                    if (page == savedWallpaperPosition) {
                        colorResource(id = R.color.colorAccent)
                    } else {
                        colorResource(id = R.color.transparent)
                    },
                ),
                RoundedCornerShape(25.dp),
            )
        androidx.compose.foundation.Image(
            painter = wallpaperPainter,
            contentDescription = null,
            modifier = backgroundModifier,
            contentScale = ContentScale.FillBounds,
        )
        val layerPainter = painterResource(id = R.drawable.svg_bigwallpaper_layer)
        val layerModifier = Modifier
            .constrainAs(bigBoxRef) {
                top.linkTo(backgroundRef.top)
                start.linkTo(backgroundRef.start)
                // The layer sits in the background's bounds but ends 20dp short of its end edge.
                end.linkTo(backgroundRef.end, margin = 20.dp)
                bottom.linkTo(backgroundRef.bottom)
            }
            .graphicsLayer {
                // Same formula as the background, so the layer scales in step with the image under
                // it.
                val pageOffset =
                    ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                val scale = 1f - pageOffset.coerceIn(0f, 1f) * 0.15f
                scaleX = scale
                scaleY = scale
            }
        androidx.compose.foundation.Image(
            painter = layerPainter,
            contentDescription = null,
            modifier = layerModifier,
        )
        // Linking all four sides to the background centres the icon on the saved page.
        if (page == savedWallpaperPosition) {
            val successPainter = painterResource(id = R.drawable.ic_success_transfer)
            val successModifier = Modifier
                .constrainAs(successIconRef) {
                    top.linkTo(backgroundRef.top)
                    start.linkTo(backgroundRef.start)
                    end.linkTo(backgroundRef.end)
                    bottom.linkTo(backgroundRef.bottom)
                }
                .graphicsLayer {
                    val pageOffset =
                        ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                    val scale = 1f - pageOffset.coerceIn(0f, 1f) * 0.15f
                    scaleX = scale
                    scaleY = scale
                }
            androidx.compose.foundation.Image(
                painter = successPainter,
                contentDescription = null,
                modifier = successModifier,
            )
        }
    }
    // block runs after composition commits, and only if this pass changed the constraint helpers.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(block)
    }
}
