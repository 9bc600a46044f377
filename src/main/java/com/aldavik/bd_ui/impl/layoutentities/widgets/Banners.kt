/*
 * Shows the widget's components in a horizontally swipeable pager, one component per page,
 * separated by the theme's content spacing.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget

@Stable
class Banners(
    override val components: List<Component>,
    override val renderableId: String
) : Widget {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        // The derived size is rebuilt whenever a different components list is passed, so the page
        // count follows the new list.
        val size by remember(components) { derivedStateOf { components.size } }
        // Page count is read lazily from the derived state
        val pagerState = rememberPagerState(pageCount = remember(components) { { size } })
        // A fling moves at most one page from the current page, even on a fast swipe.
        val flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(1)
        )
        HorizontalPager(
            state = pagerState,
            pageSpacing = IpakAppTheme.spaces.content,
            flingBehavior = flingBehavior
        ) { components[it].Content() }
    }
}
