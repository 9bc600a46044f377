/*
 * Shows a themed on/off switch by handing the caller's state, enabled flag and callback straight
 * to a Material 3 Switch, fixing only its colors and thumb. Two previews render the checked and
 * unchecked looks in light and dark theme.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.composables.SpacerW
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun ToggleComponent(checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
	// The switch keeps no state of its own, so the caller must feed the new value back into
	// checked or a tap changes nothing. A non-null thumbContent makes Material 3 draw the thumb at
	// full size in both states.
	Switch(
		checked = checked,
		onCheckedChange = onCheckedChange,
		thumbContent = { SpacerW(2.dp) },
		enabled = enabled,
		colors = SwitchDefaults.colors(
			checkedThumbColor = IpakAppTheme.colors.white100,
			checkedTrackColor = IpakAppTheme.colors.green100,
			uncheckedThumbColor = IpakAppTheme.colors.white100,
			uncheckedTrackColor = IpakAppTheme.colors.grey20,
			uncheckedBorderColor = Color.Transparent,
			uncheckedIconColor = Color.Transparent
		)
	)
}

@PreviewLightDark
@Composable
private fun ToggleComponentPrev() = IpakAppTheme {
	ToggleComponent(checked = true) {}
}

@PreviewLightDark
@Composable
private fun ToggleComponentFalsePrev() = IpakAppTheme {
	ToggleComponent(checked = false) {}
}
