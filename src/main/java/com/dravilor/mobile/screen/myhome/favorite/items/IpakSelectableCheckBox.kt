/*
 * Draws a tappable selector icon that toggles between active and inactive drawables. It keeps no
 * state of its own: the caller passes isSelected and receives the requested new value through
 * onSelectClicked.
 */
package com.dravilor.mobile.screen.myhome.favorite.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.R

@Composable
fun IpakSelectableCheckBox(
    isSelected: Boolean, onSelectClicked: (Boolean) -> Unit, modifier: Modifier = Modifier
){
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A tap sends !isSelected, so the icon only changes once the caller feeds that value back in
    // as isSelected.
    Image(imageVector = ImageVector.vectorResource(id = if (isSelected) R.drawable.ic_selector_active else R.drawable.ic_add_selector), contentDescription = "Clear text", modifier = modifier.clickable(
        interactionSource, indication = null
    ) { onSelectClicked.invoke(!isSelected) })
}
@Preview(showBackground = true)
@Composable
fun IpakSelectableCheckBoxPreview() {
    // Previews the selected state with a callback that does nothing.
    IpakSelectableCheckBox(true, {})
}
