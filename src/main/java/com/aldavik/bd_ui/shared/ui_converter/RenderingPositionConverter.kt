/*
 * Maps RenderingPosition to Compose TextAlign using absolute Left and Right, which, unlike Start
 * and End, do not flip in right-to-left layouts.
 */
package com.aldavik.bd_ui.shared.ui_converter

import androidx.compose.ui.text.style.TextAlign
import com.aldavik.bd_ui.model.domain.rendering.RenderingPosition

/** Conversion RenderingPosition to TextAlign **/
fun RenderingPosition.toTextAlign(): TextAlign {
    return when (this) {
        RenderingPosition.LEFT -> TextAlign.Left
        RenderingPosition.RIGHT -> TextAlign.Right
        RenderingPosition.CENTER -> TextAlign.Center
    }
}
