package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravilor.uikit.theme.IpakAppTheme

@Suppress("TestFunctionName")
internal object ComposableSingletonsIpakProgressCircleKt {
    /**
     * Empty body used as a no-op content slot.
     */
    val lambda_1 = composableLambdaInstance(
        962316091,
        false,
    ) @Composable {
    } as @Composable () -> Unit
    val lambda_2 = composableLambdaInstance(
        1966594812,
        false,
    ) @Composable {
        IpakProgressCircle(55)
    } as @Composable () -> Unit
    val lambda_3 = composableLambdaInstance(
        -985412667,
        false,
    ) @Composable {
        // Object properties initialise in declaration order. lambda_2 must stay above this line,
        // or it would still be null when read here.
        IpakAppTheme(content = lambda_2)
    } as @Composable () -> Unit
}
