/*
 * Holds four shared composable lambdas, each drawing an IpakSelector with the same hint, a
 * chevron-down trailing icon and a click handler that does nothing. Two leave isEnabled at its
 * default and two set it to false. lambda_1 matches lambda_3, and lambda_2 matches lambda_4,
 * argument for argument.
 */
package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.dravilor.uikit.R

@Suppress("TestFunctionName")
internal object ComposableSingletonsIpakSelectorKt {
    val lambda_1 = composableLambdaInstance(
        -478038034,
        false,
    ) @Composable {
        // painterResource is called inside the lambda body, so the drawable is loaded when the
        // lambda is composed, not when the object is initialised.
        IpakSelector(
            hint = "Choose language",
            trailingIcon = painterResource(R.drawable.ic_selector_chevron_down),
            onClick = { },
        )
    } as @Composable () -> Unit
    val lambda_2 = composableLambdaInstance(
        -1619854198,
        false,
    ) @Composable {
        // Only isEnabled = false differs from lambda_1.
        IpakSelector(
            hint = "Choose language",
            trailingIcon = painterResource(R.drawable.ic_selector_chevron_down),
            onClick = { },
            isEnabled = false,
        )
    } as @Composable () -> Unit
    val lambda_3 = composableLambdaInstance(
        -1028543840,
        false,
    ) @Composable {
        IpakSelector(
            hint = "Choose language",
            trailingIcon = painterResource(R.drawable.ic_selector_chevron_down),
            onClick = { },
        )
    } as @Composable () -> Unit
    val lambda_4 = composableLambdaInstance(
        -1473897156,
        false,
    ) @Composable {
        IpakSelector(
            hint = "Choose language",
            trailingIcon = painterResource(R.drawable.ic_selector_chevron_down),
            onClick = { },
            isEnabled = false,
        )
    } as @Composable () -> Unit
}
