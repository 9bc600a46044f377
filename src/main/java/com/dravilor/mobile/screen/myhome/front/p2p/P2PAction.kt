/*
 * Wraps a supplier action type as a no-argument callback that, when invoked, calls the matching
 * view-model method for the given home.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

internal class P2PAction(
    private val action: SuppliersActionType,
    private val viewModel: P2PViewModel,
    private val homeId: Long,
    private val editUiModel: P2PEditUiModel?,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            SuppliersActionType.ADD_SUPPLIER -> viewModel.addAccount(homeId = homeId)
            // With no edit model, or no account id in it, an empty string is sent as the account
            // id.
            SuppliersActionType.EDIT_ACCOUNT -> viewModel.updateAccount(
                homeId = homeId,
                accountId = editUiModel?.accountId.orEmpty(),
            )

            // Payments trigger nothing here.
            SuppliersActionType.MAKE_PAYMENT -> Unit
        }
    }
}
