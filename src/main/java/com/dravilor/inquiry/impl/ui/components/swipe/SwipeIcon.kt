/*
 * Draws a drawable resource as a fixed-size image centred inside a box whose size and placement
 * come from the caller's modifier, with a default image size of 16 dp.
 */
package com.dravilor.inquiry.impl.ui.components.swipe

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun SwipeIcon(
    modifier: Modifier,
    @DrawableRes icon: Int,
    contentDescription: String?,
    size: Dp = 16.dp
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier
                .requiredSize(size)
                .align(Alignment.Center),
            alignment = Alignment.Center
        )
    }
}
