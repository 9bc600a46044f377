/*
 * Defines two Compose building blocks for the wallpaper screen: a square wallpaper thumbnail that
 * hands its item back through a callback when tapped, and a compact dot indicator. The indicator
 * runs its own HorizontalPager on a PagerState passed in from outside, so its dots follow whatever
 * the caller does with that state. Each dot's colour and scale come from its distance to the
 * state's current page.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.calculatePageOffset
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * Stacks the thumbnail, a decorative overlay and a check badge; selection is only displayed here,
 * and the tap is passed to the caller.
 */
@Composable
fun MiniWallpaperItem(item: WallpaperItem,callBack: (item:WallpaperItem) -> Unit){
    // A fixed 185dp square whose 5dp padding leaves 175dp for the stacked images.
    Box(modifier = Modifier
        .width(185.dp)
        .height(185.dp)
        .padding(5.dp)
        .clickableWithoutRipple {
            // Hands back the whole item, not an index, so the caller decides what a tap changes.
            callBack(item)
        }, contentAlignment = Alignment.Center){
        Image(painter = painterResource(id = item.resId), contentDescription = "", modifier = Modifier
            .clip(RoundedCornerShape(20.dp)), contentScale = ContentScale.FillBounds)
        // Box draws children in order, so this overlay sits above the rounded thumbnail.
        Image(painter = painterResource(R.drawable.svg_home_balance_layer_mini), contentDescription ="",
            contentScale = ContentScale.FillBounds
        )
        // The circular badge is always drawn in the bottom-end corner, and only its check mark
        // depends on isChecked.
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(10.dp).width(30.dp).height(30.dp).background(colorResource(R.color.viewBackground), CircleShape)){
            if (item.isChecked)
               Image(painter = painterResource(R.drawable.svg_wallpaper_check), contentDescription = "",
                   modifier = Modifier.padding(3.dp)
               )
        }
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScrollablePagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    index: Int
) {
    // The indicator takes a fifth of the width it is given, and the dot layout below is measured
    // from that.
    BoxWithConstraints(modifier = modifier.fillMaxWidth(0.2f)) {
        // Centres a 20dp page slot: with maxWidth 100dp each side gets 40dp of padding.
        val itemPadding = (maxWidth - 20.dp)
            .div(2)
        // With maxWidth 200dp this gives 200/5 - 20 = 20dp between dots.
        val pageSpacing = maxWidth / 5 - 20.dp
        HorizontalPager(
            modifier = modifier,
            state = pagerState,
            contentPadding = PaddingValues(horizontal = itemPadding),
            pageSpacing = pageSpacing
        ) {
            val isCurrentPage = it == pagerState.currentPage
            val color =
                if (isCurrentPage) colorResource(R.color.colorAccent) else {
                    colorResource(R.color.indicatorColor)
                }
            Card(
                backgroundColor = color, modifier = Modifier
                    .graphicsLayer {
                        // Dots shrink the further they are from the current page
                        val pageOffset = pagerState.calculatePageOffset(it)
                        // A worked case: offset 0 gives 1.0, offset 1 gives about 0.86, and offset
                        // 3.5 or more stays at the 0.5 floor.
                        val height = ((1f - abs(pageOffset).div(3.5f)) * 0.5f)
                            .coerceIn(0f, 1f) + 0.5f
                        // The same factor on both axes keeps the dot circular.
                        scaleY = height
                        scaleX = height
                    }
                    .clip(CircleShape)
                    .size(10.dp)
            )
            {

            }
        }
    }

}
