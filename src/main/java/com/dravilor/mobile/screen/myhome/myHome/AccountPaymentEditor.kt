/*
 * Adapts the account payment item callbacks to MyHomeScreenViewModel, forwarding only each item's
 * id for editing or deletion.
 */
package com.dravilor.mobile.screen.myhome.myHome

import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentEditable
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams

class AccountPaymentEditor(private val viewModel: MyHomeScreenViewModel) : AccountPaymentEditable {

    override fun onEditClick(model: AccountPaymentItemParams) {
        viewModel.onEditClick(model.id)
    }

    override fun onDeleteClick(model: AccountPaymentItemParams) {
        // Deletion goes straight to the view model, with no confirmation step in this class.
        viewModel.deleteAccount(model.id)
    }

}
