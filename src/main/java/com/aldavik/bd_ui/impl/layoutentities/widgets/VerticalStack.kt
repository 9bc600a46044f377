/*
 * Renders a widget that hands all components to VerticalComponents, centred horizontally and
 * separated by the small content spacing. Unlike SuccessBlock, it passes no modifier, so it adds
 * no width fill or side padding of its own.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.composables.VerticalComponents

class VerticalStack(
    override val components: List<Component>,
    override val renderableId: String,
) : Widget {
    @Composable
    override fun Content() {
        VerticalComponents(
            components = components,
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
            horizontalAlignment = Alignment.CenterHorizontally,
        )
    }
}
