/*
 * Keeps two shared composable lambdas that emit nothing, so any caller needing an empty top or
 * bottom bar can reuse one instance.
 */
package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("TestFunctionName")
internal object ComposableSingletonsIpakScaffoldKt {
    val emptyTopBar = composableLambdaInstance(
        1088167170,
        false,
    ) @Composable {
    } as @Composable () -> Unit
    val emptyBottomBar = composableLambdaInstance(
        -1784429070,
        false,
    ) @Composable {
    } as @Composable () -> Unit
}
