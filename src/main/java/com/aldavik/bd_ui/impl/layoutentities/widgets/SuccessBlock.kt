/*
 * Renders a success widget by passing all its components to the shared VerticalComponents column.
 * The column fills the width with horizontal element padding, spaces items by the element spacing
 * and centres them horizontally.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.composables.VerticalComponents

class SuccessBlock(
    override val components: List<Component>,
    override val renderableId: String,
) : Widget {
    @Composable
    override fun Content() {
        VerticalComponents(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = IpakAppTheme.spaces.elements),
            components = components,
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
            horizontalAlignment = Alignment.CenterHorizontally,
        )
    }
}
