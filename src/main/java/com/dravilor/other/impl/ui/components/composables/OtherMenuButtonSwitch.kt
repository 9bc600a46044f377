/*
 * Shows a Material 3 Switch for the menu with a fixed 56.dp width and a theme-driven height, a
 * white thumb in both states, and a green100 track and border when on versus grey20 when off. It
 * keeps no state of its own: the caller owns checked and receives every toggle through
 * onCheckedChange.
 */
package com.dravilor.other.impl.ui.components.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun OtherMenuButtonSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier
            .width(56.dp)
            .height(IpakAppTheme.spaces.elementsLarge),
        thumbContent = {},
        colors = SwitchDefaults.colors(
            checkedThumbColor = IpakAppTheme.colors.white100,
            checkedTrackColor = IpakAppTheme.colors.green100,
            checkedBorderColor = IpakAppTheme.colors.green100,
            uncheckedThumbColor = IpakAppTheme.colors.white100,
            uncheckedTrackColor = IpakAppTheme.colors.grey20,
            uncheckedBorderColor = IpakAppTheme.colors.grey20,
        )
    )
}
