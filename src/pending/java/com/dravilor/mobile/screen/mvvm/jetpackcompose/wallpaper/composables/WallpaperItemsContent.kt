/*
 * Draws one page of a wallpaper pager inside a ConstraintLayout and reports its constraint set.
 * Content composes three layers, each scaled in graphicsLayer by the absolute page offset: a
 * bordered wallpaper image, an overlay bound to that image, and a success icon that appears only
 * on the saved page. After composition, a SideEffect clones the scope's constraints and either
 * stores them in the shared start and end states or sends them into the channel.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.lerp
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.calculatePageOffset
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem

import kotlin.math.abs

import kotlinx.coroutines.channels.Channel

/**
 * Holds the shared layout state and the pager inputs for one page. page indexes list and is
 * compared with savedWallpaperPosition to mark the saved wallpaper.
 */
class WallpaperItemsContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val list: List<WallpaperItem>,
    private val page: Int,
    private val pagerState: PagerState,
    private val savedWallpaperPosition: Int
) {

    @Composable
    fun ConstraintLayoutScope.Content() {
        // Writes the tracker state on every composition. The composition source is set to Content
        // only while it is still Unknown, so a source recorded earlier is kept.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references from the previous pass before createRef runs again, so the three
        // references below are created anew on each composition.
        reset()

        val bg: ConstrainedLayoutReference = createRef()
        val viewBorder: ConstrainedLayoutReference = createRef()
        val viewImage: ConstrainedLayoutReference = createRef()

        // page must be a valid index into list, or this line throws.
        val medapharxLogo = painterResource(id = list[page].resId)
        Image(
            painter = medapharxLogo,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .constrainAs(viewBorder) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .graphicsLayer {
                    // The scale moves linearly from 0.8 at an offset of 1 or more to 1.0 at an
                    // offset of 0. For example, an offset of 0.25 gives a fraction of 0.75 and a
                    // scale of 0.95.
                    val pageOffset = abs(pagerState.calculatePageOffset(page))
                    val scale = lerp(
                        ScaleFactor(0.8f, 0.8f),
                        ScaleFactor(1.0f, 1.0f),
                        1f - pageOffset.coerceIn(0f, 1f)
                    )
                    scaleX = scale.scaleX
                    scaleY = scale.scaleY
                }
                .clip(RoundedCornerShape(25.dp))
                .border(
                    BorderStroke(
                        1.dp, when (page == savedWallpaperPosition) {
                            // The border is always 1.dp wide. Only its color changes: accent for
                            // the saved page and transparent for every other page.
                            true -> colorResource(id = R.color.colorAccent)
                            false -> colorResource(id = R.color.transparent)
                        }
                    ), RoundedCornerShape(25.dp)
                )
        )
        val svgBigWallpaperLayer = painterResource(id = R.drawable.svg_bigwallpaper_layer)
        Image(
            painter = svgBigWallpaperLayer,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(viewImage) {
                    // The overlay is stretched to all four edges of the wallpaper image.
                    start.linkTo(viewBorder.start)
                    top.linkTo(viewBorder.top)
                    end.linkTo(viewBorder.end)
                    bottom.linkTo(viewBorder.bottom)
                }
                .graphicsLayer {
                    // The offset is capped at 0.8, so the overlay shrinks from 1.0 to no less than
                    // 0.6. An offset of 1 gives a fraction of 0.2, and 0.5 + 0.5 × 0.2 = 0.6.
                    val pageOffset = abs(pagerState.calculatePageOffset(page))
                    val scale = lerp(
                        ScaleFactor(0.5f, 0.5f),
                        ScaleFactor(1.0f, 1.0f),
                        1f - pageOffset.coerceIn(0f, 0.8f)
                    )
                    scaleX = scale.scaleX
                    scaleY = scale.scaleY
                }
        )
        if (page == savedWallpaperPosition) {
            val okLogo = painterResource(id = R.drawable.ic_success_transfer)
            Image(
                painter = okLogo,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(bg) {
                        // Linking both top and bottom to the wallpaper's bottom edge centers the
                        // icon vertically on that edge.
                        start.linkTo(viewBorder.start)
                        bottom.linkTo(viewBorder.bottom)
                        end.linkTo(viewBorder.end)
                        top.linkTo(viewBorder.bottom)
                    }
                    .graphicsLayer {
                        // The offset floor of 0.2 keeps the icon below full size even on the
                        // current page. An offset of 0 gives a fraction of 0.8 and a scale of
                        // 0.96.
                        val pageOffset = abs(pagerState.calculatePageOffset(page))
                        val scale = lerp(
                            ScaleFactor(0.8f, 0.8f),
                            ScaleFactor(1.0f, 1.0f),
                            1f - pageOffset.coerceIn(0.2f, 1f)
                        )
                        scaleX = scale.scaleX
                        scaleY = scale.scaleY
                    }
            )
        }
        // The first pass fills start and end; later passes send the new constraints through the channel
        SideEffect {
            // A clone of containerObject is wrapped, rather than the object itself.
            val constraints1 = containerObject.clone()
            val set = RawConstraintSet(constraints1)
            if (start.value == null || end.value == null) {
                start.value = set
                // On this pass both states refer to the same set, and nothing is sent to the
                // channel.
                end.value = start.value
                return@SideEffect
            }
            // trySend does not suspend. If the channel cannot take the set at once, the result is
            // ignored and the set is dropped.
            channel.trySend(set)
        }
    }

}
