/*
 * Renders a vertical list of tappable tiles, one for each entry in AppTheme.themes, and reports
 * taps through onThemeSelected. The composable holds no selection state of its own. The caller
 * passes selectedTheme and must feed the chosen value back in for the highlight, icon colours and
 * checkbox to move to the tapped tile.
 */
package com.dravilor.other.shared.theme.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.other.shared.theme.AppTheme
import com.dravilor.uikit.composables.IpakListTile
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun ThemeContent(
    modifier: Modifier = Modifier,
    selectedTheme: AppTheme,
    onThemeSelected: (AppTheme) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent)
    ) {
        // A tile counts as selected only when it equals selectedTheme. If selectedTheme matches
        // none of the entries, every tile is drawn unselected.
        AppTheme.themes.forEach { theme ->
            val isSelected = theme == selectedTheme
            IpakListTile(
                title = stringResource(id = theme.text),
                isHighlighted = isSelected,
                leading = {
                    Image(
                        painter = painterResource(id = theme.icon),
                        contentDescription = theme.toString(),
                        modifier = Modifier
                            .background(
                                color = if (isSelected) IpakAppTheme.colors.light100 else IpakAppTheme.colors.grey10,
                                shape = CircleShape
                            )
                            .padding(10.dp),
                        colorFilter = ColorFilter.tint(
                            color = if (isSelected) IpakAppTheme.colors.green100 else IpakAppTheme.colors.grey100
                        )
                    )
                },
                trailing = {
                    ThemeCheckbox(
                        checked = isSelected
                    )
                }, onClick = remember(key1 = theme, key2 = onThemeSelected) {
                    { onThemeSelected(theme) }
                })
        }
    }
}

/**
 * Shows the list with Light as the selected theme and a callback that does nothing.
 */
@Preview
@Composable
private fun CheckBoxCheckedPrev() {
    IpakAppTheme {
        ThemeContent(selectedTheme = AppTheme.Light, onThemeSelected = {})
    }
}
