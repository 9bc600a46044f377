package com.dravilor.ui.screens.changeapilevel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Each header cell is stored once as a field, so every recomposition reuses the same lambda
 * instance. lambda1 is the "Host" column header and lambda2 the "Level" header.
 */
internal object ComposableSingletonsChangeApiLevelScreen {

    @JvmField
    val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = "Host",
            modifier = Modifier.padding(IpakAppTheme.spaces.content),
            style = IpakAppTheme.typography.bodySemibold.copy(color = IpakAppTheme.colors.black90)
        )
    }

    @JvmField
    val lambda2: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = "Level",
            modifier = Modifier.padding(IpakAppTheme.spaces.content),
            style = IpakAppTheme.typography.bodySemibold.copy(color = IpakAppTheme.colors.black90)
        )
    }
}
