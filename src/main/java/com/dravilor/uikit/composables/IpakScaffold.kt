package com.dravilor.uikit.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The top bar, then the content filling what is left, then the bottom bar, on the kit's white.
 * Both bars default to the empty slots of ComposableSingletonsIpakScaffoldKt.
 */
@Composable
fun IpakScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = ComposableSingletonsIpakScaffoldKt.emptyTopBar,
    bottomBar: @Composable () -> Unit = ComposableSingletonsIpakScaffoldKt.emptyBottomBar,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(IpakAppTheme.colors.white100)
    ) {
        topBar()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            content()
        }
        bottomBar()
    }
}
