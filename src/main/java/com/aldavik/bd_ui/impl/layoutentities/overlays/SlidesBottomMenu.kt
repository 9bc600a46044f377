/*
 * Shows a list of sections as swipeable horizontal pages inside a fully expanded bottom sheet
 * titled from the header, calling onDismiss when the sheet is dismissed. Each page draws one
 * section, and a page indicator with a spacer appears below the pager only when there are at least
 * two sections.
 */
package com.aldavik.bd_ui.impl.layoutentities.overlays

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Overlay
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.layoutentities.widgets.IntroBlock
import com.aldavik.bd_ui.model.domain.OverlayHeader
import com.aldavik.bd_ui.ui_components.composables.component.ScalingPagerIndicator

/**
 * Passed to PagerSnapDistance.atMost, so one fling moves at most one page from the current page,
 * however fast the swipe.
 */
private const val MaxScrollDistance = 1

internal class SlidesBottomMenu(
    override val sections: List<Section>,
    override val header: OverlayHeader,
    override val onDismiss: () -> Unit,
    override val renderableId: String
) : Overlay {

    @Composable
    override fun Content() {
        // skipPartiallyExpanded = true gives the sheet no half-open state, so it is either fully
        // expanded or hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        IpakBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.wrapContentHeight(),
            title = header.title,
            state = sheetState
        ) {
            // The page count is given as a lambda that reads sections.size, so an empty list gives
            // zero pages, and the size check below then hides the indicator too.
            val pagerState = rememberPagerState(pageCount = { sections.size })

            val fling = PagerDefaults.flingBehavior(
                state = pagerState,
                pagerSnapDistance = PagerSnapDistance.atMost(MaxScrollDistance)
            )

            Column {
                HorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = pagerState,
                    flingBehavior = fling
                ) { page ->
                    val section = sections[page]
                    // A section holding any IntroBlock widget is drawn as it is, while every other
                    // section becomes the single item of a LazyColumn filling the page, so its
                    // content scrolls vertically.
                    val hasIntros = section.widgets.any { it is IntroBlock }

                    if (hasIntros) {
                        section.Content()
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            item { section.Content() }
                        }
                    }
                }
                // With one section or none, the indicator and its trailing spacer are left out.
                // Because currentPage is read here, the indicator recomposes as the current page
                // changes.
                if (sections.size > 1) {
                    ScalingPagerIndicator(
                        pageCount = sections.size,
                        currentPage = pagerState.currentPage,
                        activeIndicatorColor = IpakAppTheme.colors.green100,
                        inActiveIndicatorColor = IpakAppTheme.colors.grey20
                    )
                    Spacer(Modifier.height(IpakAppTheme.spaces.smallContent))
                }
            }
        }
    }
}
