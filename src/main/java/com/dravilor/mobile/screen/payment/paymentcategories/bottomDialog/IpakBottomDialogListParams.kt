/*
 * Holds one sheet row: its label, drawable resource id and tap action.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.bottomDialog

data class IpakBottomDialogListParams(
    val name: String,
    val icon: Int,
    val onClick: () -> Unit
)
