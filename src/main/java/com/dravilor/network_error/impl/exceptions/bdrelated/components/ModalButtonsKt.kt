/*
 * Lays out modal buttons either in one row or in one column. Both layouts are padded from the
 * content above and spaced by the theme's small gap. Each ModalButton's size, type and priority
 * are mapped to the UI kit's button size and style, and a click hands that button's action to
 * onClick.
 */
@file:JvmName("ModalButtonsKt")

package com.dravilor.network_error.impl.exceptions.bdrelated.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.error_handler.api.ErrorAction
import com.dravilor.network_error.impl.exceptions.bdrelated.convertor.toUiKitButtonSize
import com.dravilor.network_error.impl.exceptions.bdrelated.convertor.toUiKitButtonStyle
import com.dravilor.network_error.impl.exceptions.bdrelated.model.ModalButton
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.theme.IpakAppTheme

// Above this many buttons the modal lays them out vertically.
internal const val MaxHorizontalButtonCount = 2

@Composable
internal fun ButtonsHorizontal(
    buttons: List<ModalButton>,
    onClick: (ErrorAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = IpakAppTheme.spaces.smallContent),
        horizontalArrangement =
        Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.Top
    ) {
        buttons.forEach {
            IpakButton(
                text = it.title,
                modifier = Modifier.weight(1f),
                size = it.size.toUiKitButtonSize(),
                style = it.buttonType.toUiKitButtonStyle(it.priority)
            ) { onClick(it.action) }
        }
    }
}

@Composable
fun ButtonsVertical(
    buttons: List<ModalButton>,
    onClick: (ErrorAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = IpakAppTheme.spaces.smallContent),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        horizontalAlignment = Alignment.Start
    ) {
        buttons.forEach {
            IpakButton(
                text = it.title,
                modifier = Modifier.fillMaxWidth(),
                size = it.size.toUiKitButtonSize(),
                style = it.buttonType.toUiKitButtonStyle(it.priority)
            ) { onClick(it.action) }
        }
    }
}
