/*
 * Shows a component model as an image loaded asynchronously from a URL. It keeps the model, click
 * callback and renderable id that the Component contract needs.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravilor.uikit.composables.image.IpakAsyncImageView
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel

internal class Image(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {

    /**
     * The modifier sets only the width to fill the parent, so the image view decides the height.
     */
    @Composable
    override fun Content() {
        // The image source is carried in the model's title
        IpakAsyncImageView(url = model.title, modifier = Modifier.fillMaxWidth())
    }
}
