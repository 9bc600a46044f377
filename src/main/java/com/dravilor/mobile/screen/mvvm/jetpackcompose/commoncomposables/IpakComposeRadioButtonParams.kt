/*
 * Derives every visual value of the radio button from the one selected flag, fixing all properties
 * when the object is built.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R

data class IpakComposeRadioButtonParams(
    val selected: Boolean
) {
    val backgroundColor = if (selected) R.color.accent_color else R.color.transparent
    val backgroundColorAnimationLabel = ""
    /**
     * Durations swap with state: selecting runs color over 300ms and size over 400ms, and
     * deselecting does the reverse.
     */
    val backgroundColorAnimationDuration = if (selected) 300 else 400
    val iconSize = if (selected) 10.dp else 22.dp
    val iconSizeAnimationLabel = ""
    val iconSizeAnimationDuration = if (selected) 400 else 300
    val borderColor = if (selected.not()) R.color.borderColor else R.color.accent_color
}
