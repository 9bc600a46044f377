package com.dravilor.ui.screens.changeapilevel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Each header cell is stored once as a field, so every recomposition reuses the same lambda
 * instance. Each is named by the column it heads.
 */
internal object ComposableSingletonsChangeApiLevelScreen {

    @JvmField
    val hostHeader: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = "Host",
            modifier = Modifier.padding(IpakAppTheme.spaces.content),
            style = IpakAppTheme.typography.bodySemibold.copy(color = IpakAppTheme.colors.black90)
        )
    }

    @JvmField
    val levelHeader: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = "Level",
            modifier = Modifier.padding(IpakAppTheme.spaces.content),
            style = IpakAppTheme.typography.bodySemibold.copy(color = IpakAppTheme.colors.black90)
        )
    }
}
