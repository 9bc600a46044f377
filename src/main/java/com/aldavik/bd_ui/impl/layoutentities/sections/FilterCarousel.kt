/*
 * A section that composes each of its widgets in list order, adding no container of its own.
 */
package com.aldavik.bd_ui.impl.layoutentities.sections

import androidx.compose.runtime.Composable
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.Widget

class FilterCarousel(override val widgets: List<Widget>, override val renderableId: String) : Section {

    @Composable
    override fun Content() {
        widgets.forEach { it.Content() }
    }
}
