/*
 * Holds one shared composable lambda that draws IpakProgressIndicator at a fixed 64 dp square,
 * created once when the object loads and reused by every reader.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("TestFunctionName")
internal object ComposableSingletonsIpakProgressIndicatorKt {
    val progressIndicator = composableLambdaInstance(
        -1747427594,
        false,
    ) @Composable {
        IpakProgressIndicator(modifier = Modifier.size(64.dp))
    } as @Composable () -> Unit
}
