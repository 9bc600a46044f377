/*
 * Draws a checkbox with a text label beside it in a row, both centered vertically. The caller owns
 * the checked state: it gets each toggle through onCheckedChange and must pass the new value back
 * as checked. The enabled flag disables the checkbox and also switches the label to a dimmed color
 * resource.
 */
package com.dravilor.mobile.screen.myhome.front.pmo.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun IpakCheckBoxValueItem(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The unchecked and disabled states use the same border color resource.
        val tintColor = CheckboxDefaults.colors(
            checkedColor = colorResource(id = R.color.colorAccent),
            uncheckedColor = colorResource(id = R.color.inputBorderInactive),
            checkmarkColor = colorResource(id = R.color.fixedWhite),
            disabledColor = colorResource(id = R.color.inputBorderInactive)
        )
        // Only the box reacts to taps, because the Row has no click handler and tapping the label
        // text does not toggle it.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled, colors = tintColor)
        val color = if (enabled) colorResource(id = R.color.textColorBlackWhite) else colorResource(id = R.color.checkboxDisabledTextColor)
        IpakComposeText(
            text = text,
            color = color
        )
    }
}

/**
 * This preview shows the checked state, with enabled left at its default of true.
 */
@Composable
@Preview
private fun IpakCheckBoxValueItemPrev() {
    IpakCheckBoxValueItem(
        checked = true,
        text = "Оплата в бюджет",
        onCheckedChange = {}
    )
}
/**
 * This preview shows the unchecked state, to compare with the checked preview above.
 */
@Composable
@Preview
private fun IpakUnCheckBoxValueItemPrev() {
    IpakCheckBoxValueItem(
        checked = false,
        text = "Оплата в бюджет",
        onCheckedChange = {}
    )
}
