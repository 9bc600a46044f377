/*
 * Shows text that shrinks once if it does not fit: the first layout uses fontSize, and when
 * Compose reports visual overflow the remembered size switches to fontSizeStep, which triggers one
 * more layout.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text drawn at fontSize that steps down to fontSizeStep once when it does not fit its bounds.
 */
@Composable
fun IpakAutoSizeText(
    text: String,
    fontSize: TextUnit,
    fontSizeStep: TextUnit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // Keyed on text and fontSize, so new text or a new start size begins again at fontSize.
    // Example: 16.sp overflows and drops to 14.sp; if 14.sp still overflows it stays, as the size
    // != fontSizeStep check stops further writes.
    var size by remember(text, fontSize) { mutableStateOf(fontSize) }
    // Ellipsis cuts off whatever still does not fit at the smaller size.
    IpakComposeText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { if (it.hasVisualOverflow && size != fontSizeStep) size = fontSizeStep }
    )
}
