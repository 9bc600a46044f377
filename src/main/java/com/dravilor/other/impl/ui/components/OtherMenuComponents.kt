/*
 * Defines a closed set of menu row models, each of which draws itself in Content and reports a tap
 * by passing its OtherMenuItems to onAction. Header only shows a resolved title string. Every
 * button variant wraps OtherButtonContent in OtherButton and picks an OtherButtonContentData
 * subtype, taking icon and title from the item. A caller supplies one onAction callback for all
 * rows and decides what each item does.
 */
package com.dravilor.other.impl.ui.components

import androidx.annotation.StringRes
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.other.impl.ui.components.composables.OtherButton
import com.dravilor.other.impl.ui.components.composables.OtherButtonContent
import com.dravilor.other.impl.ui.components.composables.OtherTitle

/**
 * Being sealed, a when over these variants can be exhaustive without an else branch.
 */
sealed interface OtherMenuComponents : UiComponent {

    /**
     * Header ignores onAction, so this row does not react to taps.
     */
    data class Header(@StringRes val title: Int) : OtherMenuComponents {
        @Composable
        override fun Content(onAction: (OtherMenuItems) -> Unit) {
            OtherTitle(title = stringResource(id = title))
        }
    }

    /**
     * The description is a string resource id, handed on unresolved to the content data.
     */
    data class ButtonWithDescription(
        val item: OtherMenuItems,
        @StringRes val description: Int,
    ) : OtherMenuComponents {
        @Composable
        override fun Content(onAction: (OtherMenuItems) -> Unit) {
            OtherButton(onClick = { onAction(item) }) {
                OtherButtonContent(
                    OtherButtonContentData.ButtonWithDescription(
                        icon = item.icon,
                        title = item.title,
                        description = description
                    )
                )
            }
        }
    }

    /**
     * This is the only variant that sets a raised elevation (4.dp). Otherwise it matches
     * DefaultButton but uses TopMainButton content.
     */
    data class TopButton(val item: OtherMenuItems) : OtherMenuComponents {
        @Composable
        override fun Content(onAction: (OtherMenuItems) -> Unit) {
            OtherButton(
                onClick = { onAction(item) },
                elevation = ButtonDefaults.elevatedButtonElevation(
                    defaultElevation = 4.dp
                )
            ) {
                OtherButtonContent(
                    OtherButtonContentData.TopMainButton(
                        icon = item.icon,
                        title = item.title
                    )
                )
            }
        }
    }

    data class DefaultButton(
        val item: OtherMenuItems
    ) : OtherMenuComponents {
        @Composable
        override fun Content(onAction: (OtherMenuItems) -> Unit) {
            OtherButton(onClick = { onAction(item) }) {
                OtherButtonContent(
                    OtherButtonContentData.DefaultButton(
                        icon = item.icon,
                        title = item.title
                    )
                )
            }
        }
    }

    /**
     * The checked value is only displayed. A tap on the row and a switch change both call
     * onAction(item), so the caller must supply a new instance with checked flipped for the switch
     * to move.
     */
    data class ButtonWithSwitcher(
        val item: OtherMenuItems,
        @StringRes val description: Int,
        val checked: Boolean
    ) : OtherMenuComponents {
        @Composable
        override fun Content(onAction: (OtherMenuItems) -> Unit) {
            OtherButton(onClick = { onAction(item) }) {
                OtherButtonContent(
                    OtherButtonContentData.ButtonWithSwitcher(
                        icon = item.icon,
                        title = item.title,
                        description = description,
                        checked = checked,
                        onCheckedChange = { onAction(item) }
                    )
                )
            }
        }
    }
}
