/*
 * Shows the model title as centered heading text in the theme's white100 colour and h2 typography,
 * so the look is fixed here rather than taken from the model's rendering settings.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel

internal class CatalogItemTitle(
    override val model: ComponentModel,
    override val onClick: (type: ActionType, value: String) -> Unit,
    override val renderableId: String,
) : Component {
    @Composable
    override fun Content() {
        IpakText(
            text = model.title,
            color = IpakAppTheme.colors.white100,
            textAlign = TextAlign.Center,
            style = IpakAppTheme.typography.h2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
