/*
 * Previews a row of 10 filter items in which tapping one makes it the only selected item.
 */
package com.aldavik.bd_ui.ui_components.composables.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.aldavik.bd_ui.ui_components.composables.component.HorizontalFilterItem

@Preview
@Composable
internal fun HorizontalFilterSelectablePreview() {
    val selectedIndex = remember { mutableIntStateOf(0) }
    HorizontalFilter(count = 10) { index ->
        HorizontalFilterItem(
            text = "Filter $index",
            selected = index == selectedIndex.intValue
        ) {
            // Writing the remembered index recomposes the row, which moves the selection to the
            // tapped item.
            selectedIndex.intValue = index
        }
    }
}
