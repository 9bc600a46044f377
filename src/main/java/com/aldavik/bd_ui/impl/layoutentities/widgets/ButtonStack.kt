/*
 * Renders its components as a vertical stack centered horizontally, with theme smallContent
 * spacing between them, by handing all layout to VerticalComponents.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.composables.VerticalComponents

class ButtonStack(
    override val components: List<Component>,
    override val renderableId: String
) : Widget {
    @Composable
    override fun Content() {
        VerticalComponents(
            components = components,
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}
