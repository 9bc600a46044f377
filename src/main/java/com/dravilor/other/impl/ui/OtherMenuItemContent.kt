/*
 * Draws a menu block as one column of top buttons for a lazy list item. Each button draws itself
 * through its own Content extension and reports through the shared onAction callback.
 */
package com.dravilor.other.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravilor.other.impl.ui.components.OtherMenuComponents
import com.dravilor.other.impl.ui.components.OtherMenuItems
import com.dravilor.uikit.theme.IpakAppTheme

internal class OtherMenuItemContent(
    private val topButtons: List<OtherMenuComponents.TopButton>,
    private val onAction: (OtherMenuItems?) -> Unit,
) {
    /**
     * As an extension on LazyItemScope, this is only callable inside a lazy list item block, such
     * as item { with(menu) { Content() } }.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Outer padding and the gap between buttons both use smallContent. Buttons are
        // left-aligned in list order.
        Column(
            modifier = Modifier
                .background(IpakAppTheme.colors.light100)
                .padding(IpakAppTheme.spaces.smallContent),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
            horizontalAlignment = Alignment.Start,
        ) { topButtons.forEach { composable -> with(composable) { Content(onAction) } } }
    }
}
