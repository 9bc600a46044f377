/*
 * A section that renders only its first widget and ignores the rest of the list.
 */
package com.aldavik.bd_ui.impl.layoutentities.sections

import androidx.compose.runtime.Composable
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.Widget

class CatalogCarousel(override val widgets: List<Widget>, override val renderableId: String) : Section {

    @Composable
    override fun Content() {
        // An empty widget list renders nothing instead of throwing.
        widgets.getOrNull(0)?.Content()
    }
}
