/*
 * Shows a full-width, centered column with a title and an optional subtitle, using theme padding
 * and spacing. The title's typography and color come from the rendering enums, with theme defaults
 * when a value is UNKNOWN. The subtitle always uses the fixed body style and black80 color.
 */
package com.dravilor.network_error.impl.exceptions.bdrelated.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dravilor.error_handler.api.model.RenderingColor
import com.dravilor.error_handler.api.model.RenderingTypography
import com.dravilor.network_error.impl.exceptions.bdrelated.ComposableContent
import com.dravilor.network_error.impl.exceptions.bdrelated.convertor.toUiKitColor
import com.dravilor.network_error.impl.exceptions.bdrelated.convertor.toUiKitTypography
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Implements ComposableContent so that toComposableContents can place it in the same list as the
 * image and button blocks.
 */
class ModalText(
    val title: String,
    val subtitle: String,
    val style: RenderingTypography,
    val color: RenderingColor
) : ComposableContent {
    @Composable
    override fun Content() {
        Column(
            modifier =
                 Modifier
                     .fillMaxWidth()
                     .padding(
                         horizontal = IpakAppTheme.spaces.smallContent
                     ),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IpakText(
                text = title,
                style = if (style == RenderingTypography.UNKNOWN){
                    IpakAppTheme.typography.subtitle
                }else {
                    style.toUiKitTypography(IpakAppTheme.typography)
                },
                textAlign = TextAlign.Center,
                color = if (color == RenderingColor.UNKNOWN){
                    IpakAppTheme.colors.black90
                }else{
                    color.toUiKitColor(IpakAppTheme.colors)
                }
            )
            // An empty subtitle emits no second text, so the column's spacedBy gap appears only
            // when there are two children.
            if (subtitle.isNotEmpty()) IpakText(
                text = subtitle,
                style = IpakAppTheme.typography.body,
                color = IpakAppTheme.colors.black80,
                textAlign = TextAlign.Center
            )
        }
    }
}
