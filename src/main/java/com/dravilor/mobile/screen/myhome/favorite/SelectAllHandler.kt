/*
 * Select-all toggle callback that sets the screen's local flag, then tells the view model to
 * select or clear all.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.runtime.MutableState

internal class SelectAllHandler(
    private val isSelectAll: MutableState<Boolean>,
    private val model: FavoriteViewModel
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        isSelectAll.value = isSelected
        model.selectAll(isSelected)
    }
}
