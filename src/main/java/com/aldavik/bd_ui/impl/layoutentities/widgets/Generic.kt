/*
 * Renders a widget's components as one full-width vertical stack. The stack is padded left and
 * right by the theme's element spacing, separated by its larger element spacing, and aligned to
 * the start edge.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget

internal class Generic(
    override val components: List<Component>,
    override val renderableId: String
) : Widget {

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = IpakAppTheme.spaces.elements),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elementsLarge),
            horizontalAlignment = Alignment.Start
        ) {
            // Children are emitted in list order, so the list order is the on-screen order. An
            // empty list leaves an empty padded column.
            components.forEach { component ->
                component.Content()
            }
        }
    }
}
