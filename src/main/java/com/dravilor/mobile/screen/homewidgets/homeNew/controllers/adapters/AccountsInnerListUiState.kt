/*
 * Models accounts list items, keyed by id for diffing: an account uses its card id as text, and
 * the add entry uses the fixed "AddAccounts".
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

sealed class AccountsInnerListUiState(val id: String) {
    data class Accounts(val data: IpakMiniCardParams)
        : AccountsInnerListUiState(data.id.toString())
    object AddAccounts : AccountsInnerListUiState("AddAccounts")
}
