package com.dravilor.uikit.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Text in the kit's typography: body in black90 unless the caller gives a style or colour.
 */
@Composable
fun IpakText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = IpakAppTheme.colors.black90,
    style: TextStyle = IpakAppTheme.typography.body,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    IpakText(AnnotatedString(text), modifier, color, style, fontSize, textAlign, textDecoration, overflow, maxLines)
}

@Composable
fun IpakText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = IpakAppTheme.colors.black90,
    style: TextStyle = IpakAppTheme.typography.body,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textDecoration = textDecoration,
        textAlign = textAlign ?: TextAlign.Unspecified,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}
