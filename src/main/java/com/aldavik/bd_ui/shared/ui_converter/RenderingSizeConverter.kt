/*
 * Maps RenderingSize to an IpakButtonSize. Only the Common values choose between them, STANDARD
 * giving Default and COMPACT giving Small, and any other RenderingSize falls back to Default.
 */
package com.aldavik.bd_ui.shared.ui_converter

import com.dravilor.uikit.composables.button.IpakButtonSize
import com.aldavik.bd_ui.model.domain.rendering.RenderingSize

/** Conversion RenderingSize to UiKitSize **/
fun RenderingSize.toUiKitButtonSize(): IpakButtonSize {
    return when (this) {
        is RenderingSize.Common -> {
            when (this) {
                RenderingSize.Common.STANDARD -> IpakButtonSize.Default
                RenderingSize.Common.COMPACT -> IpakButtonSize.Small
            }
        }
        else -> IpakButtonSize.Default
    }
}
