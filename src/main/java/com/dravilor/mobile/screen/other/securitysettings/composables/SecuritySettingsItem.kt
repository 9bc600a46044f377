/*
 * Renders one row of a security-settings list from a SecuritySettingsActionItem. The row shows an
 * optional tinted icon, an optional title and an optional toggle, each preceded by a spacer.
 * Tapping the row hands the window's root view to the item's click listener. The toggle's checked
 * flag lives in local state that is seeded from the item's stored state and reported to the item's
 * toggle listener on every change.
 */
package com.dravilor.mobile.screen.other.securitysettings.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.ToggleComponent
import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsActionItem
import com.dravilor.uikit.theme.IpakAppTheme

private val IconSize = DpSize(28.dp, 30.dp)
private val ItemShape = RoundedCornerShape(8.dp)
private val ItemHeight = 50.dp

@Composable
fun SecuritySettingsItem(item: SecuritySettingsActionItem) {
    // The listener receives the window's root view, not the view hosting this composable.
    val root = LocalView.current.rootView
    // Starts false, and the effect below sets the stored state only after the first composition,
    // so a toggle stored as on shows off for the first frame.
    val toggleChecked = remember { mutableStateOf(false) }
    // Remembered so the ripple keeps tracking the same presses across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Captured again whenever the item's listener changes, so the row always fires the current
    // one.
    val clickListener = remember(item.onClickListener){item.onClickListener}
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .background(IpakAppTheme.colors.grey10, ItemShape)
            .clip(ItemShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = { clickListener?.onClick(root)}
            ),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        item.icon?.let {
            Spacer(modifier = Modifier.width(IpakAppTheme.spaces.smallContent))
            Image(painter = painterResource(it), contentDescription = "SecuritySettingsIcon",
                modifier = Modifier.size(IconSize),
                colorFilter = ColorFilter.tint(IpakAppTheme.colors.green100))
        }
        item.title?.let {
            Spacer(modifier = Modifier.width(IpakAppTheme.spaces.smallContent))
            Text(
                text = it,
                modifier = Modifier.weight(1f),
                style = IpakAppTheme.typography.bodyXSmall.copy(color = IpakAppTheme.colors.black90)
            )
        }
        item.toggle?.let {
            ToggleComponent(checked = toggleChecked.value, onCheckedChange = { value ->
                toggleChecked.value = !toggleChecked.value
                item.toggle.clickListener?.invoke(value)
            })
            // Sync the toggle with the item's stored state
            LaunchedEffect(key1 = item){
                // Re-runs whenever a different item value arrives, overwriting any local flips; a
                // null stored state counts as off.
                toggleChecked.value = item.toggle.state ?: false
            }
        }
        // Always present, so the last child keeps an end margin whichever optional parts are
        // shown.
        Spacer(modifier = Modifier.width(IpakAppTheme.spaces.smallContent))
    }
}


@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SecuritySettingsItemPreview() {
    // The preview renders only the theme, with no row inside it.
    IpakAppTheme { }
}
