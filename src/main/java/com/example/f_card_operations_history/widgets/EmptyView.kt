/*
 * Fills whatever area the caller's modifier allows and centers a muted, small-text message read
 * from the history_list_is_empty string resource; it holds no state and only draws.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravilor.mobile.f_card_operations_history.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun EmptyView(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // Centering comes from align inside the Box scope, so it holds no matter what size the
        // caller's modifier gives the Box.
        IpakText(
            text = stringResource(id = R.string.history_list_is_empty),
            modifier = Modifier.align(Alignment.Center),
            color = IpakAppTheme.colors.black80,
            style = IpakAppTheme.typography.bodySmall
        )
    }
}
