/*
 * Lays out a horizontally scrolling row of count items, each drawn by the caller's content lambda
 * from its index. A themed preview fills it with twelve black boxes.
 */
package com.aldavik.bd_ui.ui_components.composables.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun HorizontalFilter(
    count: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit,
) {
    // Horizontal padding from the theme's content space insets the first and last items, and the 8
    // dp gaps sit only between items.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = IpakAppTheme.spaces.content),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Indices run from 0 to count minus one, and a count of zero leaves the row empty.
        items(count) { index ->
            content(index)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HorizontalFilterPreview() {
    // The theme wrapper provides the IpakAppTheme.spaces value that HorizontalFilter reads for its
    // padding.
    IpakAppTheme {
        HorizontalFilter(
            12
        ) {
            Box(
                Modifier
                    .size(100.dp, 58.dp)
                    .background(Color.Black)
            )
        }
    }
}
