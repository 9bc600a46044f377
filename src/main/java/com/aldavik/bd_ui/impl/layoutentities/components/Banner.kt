/*
 * Shows a full-width image banner with rounded corners, loaded through Coil from the URL held in
 * model.title. Tapping it reports the model's action type and value to onClick, and a change of
 * URL fades from the old image to the new one.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.ui_components.extension.defaultClick

internal class Banner(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {
    @Composable
    override fun Content() {
        // Built once per composition and shared by the crossfading images, so the clip and click
        // apply to whichever image is showing.
        val modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .defaultClick {
                onClick(model.action.type, model.action.value)
            }
        // Keyed on the title, so a new URL starts the fade; FillBounds stretches the image to the
        // bounds and ignores its aspect ratio.
        Crossfade(targetState = model.title) { url ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
