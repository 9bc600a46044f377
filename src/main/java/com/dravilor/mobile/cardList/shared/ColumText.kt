/*
 * Stacks a title above its value in a column with 6 dp between them. The title always uses the
 * theme's black80 color, while the caller can override the value's style and color and the title's
 * style. The preview shows the defaults with placeholder text.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun ColumText(
    modifier: Modifier = Modifier,
    title: String,
    info: String,
    titleStyle: TextStyle = IpakAppTheme.typography.bodyXSmall,
    infoStyle: TextStyle = IpakAppTheme.typography.bodySmallSemibold,
    infoColor: Color = IpakAppTheme.colors.black90
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The title color is fixed here, unlike infoColor, so callers can change only the title's
        // typography.
        IpakText(title, color = IpakAppTheme.colors.black80, style = titleStyle)
        IpakText(info, color = infoColor, style = infoStyle)
    }
}

@Preview
@Composable
private fun ColumTextPrev() {
    IpakAppTheme {
        ColumText(title = "Title", info = "Info")
    }
}
