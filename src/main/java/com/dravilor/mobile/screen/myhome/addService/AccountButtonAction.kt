/*
 * Builds a click handler that calls addAccount with the home id for ADD_SUPPLIER, and getAccount
 * for every other action type.
 */
package com.dravilor.mobile.screen.myhome.addService

import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

internal fun AccountButtonAction(
    type: SuppliersActionType,
    viewModel: AddServiceViewModel,
    homeId: Long
): () -> Unit {
    return {
        if (type == SuppliersActionType.ADD_SUPPLIER) viewModel.addAccount(homeId)
        else viewModel.getAccount()
    }
}
