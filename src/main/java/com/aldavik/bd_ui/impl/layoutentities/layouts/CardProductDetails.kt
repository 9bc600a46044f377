/*
 * Renders a product details screen by flattening the widgets of every section into one list, shown
 * in a LazyColumn below a ShrinkingToolbar. The toolbar's title and back action come from the
 * first TextBlock found among those widgets' components. The list's scroll state feeds the
 * toolbar's offset through a derived state. The same state is used to scroll to a widget when the
 * layout event asks for it.
 */
package com.aldavik.bd_ui.impl.layoutentities.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.layoutentities.components.TextBlock
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.ui_components.composables.component.ShrinkingToolbar

/**
 * Used instead of the pixel offset once the first item is no longer at index 0.
 */
private const val MaxToolbarOffset = 1000

class CardProductDetails(
    override val sections: List<Section>,
    override val renderableId: String,
    override val event: LayoutEvent,
) : Layout {

    @Composable
    override fun Content() {
        // Keeps section order, then widget order, so each index here matches the LazyColumn item
        // index that HandleLayoutEvent scrolls to.
        val allWidgets = sections.fold(mutableListOf<Widget>()) { sectionWidgets, section ->
            sectionWidgets.apply { addAll(section.widgets) }
        }
        val headerComponent = allWidgets.getHeaderComponent()
        val collapsibleState = rememberLazyListState()
        // Toolbar is treated as fully collapsed once the first item has scrolled away
        val collapsibleHeaderHeight = remember {
            derivedStateOf {
                // For example, index 0 with offset 240 gives 240, while index 2 gives 1000
                // whatever its offset.
                if (collapsibleState.firstVisibleItemIndex == 0)
                    collapsibleState.firstVisibleItemScrollOffset else MaxToolbarOffset
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With no TextBlock header the toolbar gets an empty title.
            val title = headerComponent?.model?.title.orEmpty()
            // Back click calls the header's onClick with NAVIGATE_BACK and an empty string;
            // without a header it does nothing.
            ShrinkingToolbar(
                title = title,
                scrollOffset = collapsibleHeaderHeight.value,
                onBackClick = remember(headerComponent) {
                    { headerComponent?.onClick?.invoke(ActionType.NAVIGATE_BACK,"") }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            LazyColumn(
                state = collapsibleState,
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    IpakAppTheme.spaces.elementsLarge
                ),
                contentPadding = PaddingValues(
                    horizontal = IpakAppTheme.spaces.content,
                    vertical = IpakAppTheme.spaces.smallContent,
                ),
            ) {
                items(allWidgets.size) { index ->
                    allWidgets[index].Content()
                }
            }
        }

        HandleLayoutEvent(collapsibleState, allWidgets)
    }

    // The first text block among all widget components serves as the toolbar header
    private fun List<Widget>.getHeaderComponent(): TextBlock? {
        // Components are gathered in widget order, so the first TextBlock in display order becomes
        // the header.
        val components = this.fold(mutableListOf<Any?>()) { comps, widget ->
            comps.apply { addAll(widget.components) }
        }

        // Returns null when no TextBlock exists.
        return components.filterIsInstance<TextBlock>().getOrNull(0)
    }

    @Composable
    private fun HandleLayoutEvent(
        collapsibleState: LazyListState,
        allWidgets: List<Widget>
    ) {
        if (event is LayoutEvent.ScrollToWidget) {
            // Matching uses the widget's renderableId from the event, so only widgets in the
            // flattened list can be reached.
            val indexOfWidget = allWidgets.indexOfFirst { it.renderableId == event.renderableId }
            // -1 means no widget matched, so no scroll starts.
            if (indexOfWidget != -1) {
                // Keyed on Unit, so the scroll starts once when this branch enters composition and
                // recompositions do not restart it.
                LaunchedEffect(Unit) {
                    collapsibleState.animateScrollToItem(indexOfWidget)
                }
            }
        }
    }
}
