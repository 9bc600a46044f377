/*
 * Leaves drag edit mode by clearing the shared flag, then has the view model set batches.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.runtime.MutableState

class ResetDragAction(
    private val draggable: MutableState<Boolean>,
    private val viewModel: MyHomeScreenViewModel,
) : () -> Unit  {
    override fun invoke() {
        draggable.value = false
        viewModel.setBatches()
    }
}
