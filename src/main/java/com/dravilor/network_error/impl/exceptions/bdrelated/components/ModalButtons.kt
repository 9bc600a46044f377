/*
 * Picks the layout for a modal's buttons and draws them as Compose content, passing each clicked
 * button's ErrorAction to onClick.
 */
package com.dravilor.network_error.impl.exceptions.bdrelated.components

import androidx.compose.runtime.Composable

import com.dravilor.error_handler.api.ErrorAction
import com.dravilor.network_error.impl.exceptions.bdrelated.ComposableContent
import com.dravilor.network_error.impl.exceptions.bdrelated.model.ModalButton

internal class ModalButtons(
    val buttons: List<ModalButton>,
    val onClick: (ErrorAction) -> Unit
) : ComposableContent {
    @Composable
    override fun Content() {
        // With the limit of 2, three buttons are stacked vertically, while zero, one or two share
        // a row.
        if (buttons.size > MaxHorizontalButtonCount)
            ButtonsVertical(buttons, onClick)
        else
            ButtonsHorizontal(buttons, onClick)
    }

}
