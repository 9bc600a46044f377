/*
 * Handles a select-all toggle by writing the new value to the shared checkbox state, then passing
 * it to the view model's selectAll.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.compose.runtime.MutableState

internal class SelectAllChange(
    private val isSelectAll: MutableState<Boolean>,
    private val viewModel: UtilityViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        isSelectAll.value = it
        viewModel.selectAll(it)
    }
}
