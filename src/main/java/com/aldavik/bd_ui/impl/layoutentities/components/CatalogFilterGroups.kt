/*
 * Draws the model's icon as an asynchronously loaded image inside a UI-kit circle, handing the
 * image view both the light and dark variants of the icon link.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.runtime.Composable
import com.dravilor.uikit.composables.IpakCircleIcon
import com.dravilor.uikit.composables.image.IpakAsyncImageView
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel

internal class CatalogFilterGroups(
    override val model: ComponentModel,
    override val onClick: (type: ActionType, value: String) -> Unit,
    override val renderableId: String,
) : Component {
    @Composable
    override fun Content() {
        IpakCircleIcon {
            // The light link goes to url and the dark link to darkUrl, so both themes have an
            // image to show.
            IpakAsyncImageView(
                darkUrl = model.icon.links.dark,
                url = model.icon.links.light,
            )

        }
    }
}
