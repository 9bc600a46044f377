/*
 * Holds eight shared composable lambdas, each placing one IpakListTile inside a preview column
 * with a click handler that does nothing. They differ in which optional slots are filled: title
 * alone, then one added leading icon, trailing icon, description or label, then all of them, then
 * a description with interaction turned off, and last every slot again on the dark column. No
 * property reads another, so their declaration order can change freely.
 */
package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravilor.uikit.R

@Suppress("TestFunctionName")
internal object ComposableSingletonsIpakListTileKt {
    /**
     * Baseline case with only the required title and click handler, so every later lambda differs
     * from this one by the arguments it adds.
     */
    val lambda_1 = composableLambdaInstance(
        373890476,
        false,
    ) @Composable {
        PreviewColumn(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
    /**
     * Adds only a leading icon. The same chevron drawable serves the leading and trailing cases,
     * so those two are told apart by position alone.
     */
    val lambda_2 = composableLambdaInstance(
        1563651132,
        false,
    ) @Composable {
        PreviewColumn(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    leadingIconResId = R.drawable.ic_chevron_register_next,
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
    /**
     * Mirror of lambda_2 with the chevron passed as the trailing icon instead of the leading one.
     */
    val lambda_3 = composableLambdaInstance(
        297854349,
        false,
    ) @Composable {
        PreviewColumn(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    trailingIconResId = R.drawable.ic_chevron_register_next,
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
    /**
     * Adds a second text line below the title through descriptionText, with no icons.
     */
    val lambda_4 = composableLambdaInstance(
        2095304812,
        false,
    ) @Composable {
        PreviewColumn(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    descriptionText = "Description text",
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
    /**
     * Adds only labelText, leaving description and both icons at their defaults.
     */
    val lambda_5 = composableLambdaInstance(
        1387346870,
        false,
    ) @Composable {
        PreviewColumn(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    labelText = "Label text",
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
    /**
     * Fills every optional slot at once on the light column, so all slots appear together in one
     * tile.
     */
    val lambda_6 = composableLambdaInstance(
        -2134578475,
        false,
    ) @Composable {
        PreviewColumn(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    leadingIconResId = R.drawable.ic_chevron_register_next,
                    trailingIconResId = R.drawable.ic_chevron_register_next,
                    descriptionText = "Description text",
                    labelText = "Label text",
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
    /**
     * Sets isReadyToInteract to false, paired with a description so the non-interactive state is
     * shown with both text lines present.
     */
    val lambda_7 = composableLambdaInstance(
        -1810348656,
        false,
    ) @Composable {
        PreviewColumn(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    descriptionText = "Description text",
                    isReadyToInteract = false,
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
    /**
     * Same arguments as lambda_6 but wrapped in PreviewColumnDark, so any difference between the
     * two comes from the wrapping column alone.
     */
    val lambda_8 = composableLambdaInstance(
        -1043136940,
        false,
    ) @Composable {
        PreviewColumnDark(
            content = {
                IpakListTile(
                    titleText = "Title text",
                    leadingIconResId = R.drawable.ic_chevron_register_next,
                    trailingIconResId = R.drawable.ic_chevron_register_next,
                    descriptionText = "Description text",
                    labelText = "Label text",
                    onClick = { },
                )
            },
        )
    } as @Composable () -> Unit
}
