/*
 * Shows a component model as a column of text. The title takes its color, alignment and typography
 * from the model's rendering. An optional subtitle below it uses a fixed theme color and body
 * style.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.shared.ui_converter.toTextAlign
import com.aldavik.bd_ui.shared.ui_converter.toUiKitColor
import com.aldavik.bd_ui.shared.ui_converter.toUiKitTypography

internal class TextBlock(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {

    @Composable
    override fun Content() {
        // spacedBy adds the large element gap only between children, so a title on its own gets no
        // extra space.
        Column(
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elementsLarge)
        ) {
            // Rendering color, position and style go through the ui_converter extensions, so a new
            // rendering value needs a mapping there before it can show.
            IpakText(
                text = model.title,
                color = model.rendering.color.toUiKitColor(),
                textAlign = model.rendering.position.toTextAlign(),
                style = model.rendering.style.toUiKitTypography()
            )
            // An empty subtitle leaves out the second text entirely. For example, subtitle ""
            // gives a column with just the title and no gap.
            if (model.subtitle.isNotEmpty())
                IpakText(
                    text = model.subtitle,
                    color = IpakAppTheme.colors.black80,
                    style = IpakAppTheme.typography.body,
                )
        }
    }
}
