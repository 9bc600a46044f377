/*
 * Bundles a keyboard controller, supplier action type, view model, screen state and loan into a
 * no-argument callable that passes them unchanged to onP2lAction each time it is invoked.
 */
package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

class P2lActionClick(
    val controller: SoftwareKeyboardController,
    val type: SuppliersActionType,
    val model: P2lViewModel,
    val screenState: Long,
    val it: LoanUiModel,
) : () -> Unit {

    override fun invoke() {
        onP2lAction(controller, type, model, screenState, it)
    }
}
