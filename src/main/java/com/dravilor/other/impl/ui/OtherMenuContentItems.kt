package com.dravilor.other.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravilor.other.impl.ui.components.OtherMenuComponents
import com.dravilor.other.impl.ui.components.OtherMenuItems
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The top buttons of the other menu side by side in one row, each taking an equal share of the
 * width.
 */
@Composable
fun OtherMenuTopButtonList(listTopButton: List<OtherMenuComponents>, onAction: (OtherMenuItems) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = IpakAppTheme.spaces.smallContent),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallPlusContent),
    ) {
        listTopButton.forEach { button ->
            Box(modifier = Modifier.weight(1f)) {
                button.Content(onAction)
            }
        }
    }
}

/**
 * One row of the other menu below the top buttons; the component draws itself.
 */
@Composable
fun OtherMenuContentItem(item: OtherMenuComponents, onAction: (OtherMenuItems) -> Unit) {
    Box(modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.smallContent)) {
        item.Content(onAction)
    }
}
