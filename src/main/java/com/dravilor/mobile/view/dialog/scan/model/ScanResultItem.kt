/*
 * Carries a card number and an expiry date, each null by default.
 */
package com.dravilor.mobile.view.dialog.scan.model

data class ScanResultItem(
    val cardNumber: String? = null,
    val expirationDate: String? = null,
)
