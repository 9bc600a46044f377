/*
 * Shows the top app bar, titled from the toolbar_title string resource, with the back icon hidden
 * and an empty back-click handler.
 */
package com.dravilor.other.impl.ui.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.other.impl.R
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun OtherToolbar() {
    IpakAppBar(
        title = stringResource(R.string.toolbar_title),
        showBackIcon = false,
        onBackIconClick = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun OtherToolbarPrev() {
    IpakAppTheme {
        // The preview places the toolbar in a full-size Column so it lays out at the top of a
        // screen-sized area.
        Column(modifier = Modifier.fillMaxSize()) {
            OtherToolbar()
        }
    }
}
