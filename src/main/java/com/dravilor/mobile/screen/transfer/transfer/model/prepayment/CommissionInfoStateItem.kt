/*
 * Mutable holder for one commission lookup's inputs (source, destination, amount, include-fee
 * choice, source balance) and its nested P2P result; every field starts null.
 */
package com.dravilor.mobile.screen.transfer.transfer.model.prepayment

data class CommissionInfoStateItem(
    var from: String? = null,
    var to: String? = null,
    var amount: Long? = null,
    var includeFeeChecked: Boolean? = null,
    var p2pItem: P2PCommissionInfoItem? = null,
    var fromBalance: Long? = null
)
