/*
 * Provides one shared layout with no sections, a LayoutEvent.None event and a Content that draws
 * nothing.
 */
package com.aldavik.bd_ui.impl.layoutentities.layouts

import androidx.compose.runtime.Composable

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.Section

object NoContentLayout : Layout {

    override val sections: List<Section> = emptyList()
    override val event: LayoutEvent = LayoutEvent.None
    override val renderableId: String = "no_content"

    @Composable
    override fun Content() {}

}
