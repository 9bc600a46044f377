/*
 * Callback invoked with a Boolean isAdded flag and the affected payment item.
 */
package com.dravilor.mobile.screen.myhome.composeViews

interface AccountPaymentSelectable {

    fun onSelect(isAdded: Boolean, model: AccountPaymentItemParams)
}
