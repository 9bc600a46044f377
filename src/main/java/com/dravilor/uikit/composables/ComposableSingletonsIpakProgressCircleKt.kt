package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravilor.uikit.theme.IpakAppTheme

@Suppress("TestFunctionName")
internal object ComposableSingletonsIpakProgressCircleKt {
    /**
     * Empty body used as a no-op content slot.
     */
    val emptyContent = composableLambdaInstance(
        962316091,
        false,
    ) @Composable {
    } as @Composable () -> Unit
    val progressCircle = composableLambdaInstance(
        1966594812,
        false,
    ) @Composable {
        IpakProgressCircle(55)
    } as @Composable () -> Unit
    val themedProgressCircle = composableLambdaInstance(
        -985412667,
        false,
    ) @Composable {
        // Object properties initialise in declaration order. progressCircle must stay above this
        // line, or it would still be null when read here.
        IpakAppTheme(content = progressCircle)
    } as @Composable () -> Unit
}
