/*
 * Callback contract for edit and delete actions on an AccountPaymentItemParams item.
 */
package com.dravilor.mobile.screen.myhome.composeViews

interface AccountPaymentEditable {
    fun onEditClick(model: AccountPaymentItemParams)
    fun onDeleteClick(model: AccountPaymentItemParams)
}
