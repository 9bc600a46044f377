/*
 * A stable section that composes each of its widgets in list order; an empty list composes
 * nothing.
 */
package com.aldavik.bd_ui.impl.layoutentities.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.Widget

@Stable
class DefaultSection(
    override val widgets: List<Widget>,
    override val renderableId: String,
) : Section {

    @Composable
    override fun Content() {
        widgets.forEach { it.Content() }
    }
}
