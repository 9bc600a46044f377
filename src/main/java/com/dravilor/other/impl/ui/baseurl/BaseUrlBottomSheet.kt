/*
 * Shows a modal bottom sheet that lists the given URLs and lets the user stage one choice locally
 * before saving it. Tapping a tile only updates the staged value and its highlight. The save
 * button reports the staged URL through onBaseUrlSelected, while dismissing the sheet calls
 * onClose.
 */
package com.dravilor.other.impl.ui.baseurl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.dravilor.other.impl.R
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakListTile
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun BaseUrlBottomSheet(urls: List<String>, selected: String, onClose: () -> Unit, onBaseUrlSelected: (String) -> Unit) {
    // The staged choice is seeded from selected once; with no remember key, a later change to
    // selected does not reset it.
    var selectedUrl by remember { mutableStateOf(selected) }
    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(true)
    IpakBottomSheet(
        onDismissRequest = onClose,
        title = stringResource(id = R.string.select_base_url),
        state = bottomSheetState,
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        ) {
            items(urls) { url ->
                val isSelected = url == selectedUrl
                IpakListTile(title = url, isHighlighted = isSelected) {
                    selectedUrl = url
                }
            }
            item {
                // Save is enabled only when the staged URL differs from the initial one. For
                // example, with selected "a", tapping "b" enables it and tapping "a" again
                // disables it.
                IpakButton(
                    text = stringResource(id = R.string.save),
                    enabled = selectedUrl != selected,
                ) {
                    // Only the choice is reported here; closing the sheet is left to the caller.
                    onBaseUrlSelected(selectedUrl)
                }
            }
        }
    }
}
