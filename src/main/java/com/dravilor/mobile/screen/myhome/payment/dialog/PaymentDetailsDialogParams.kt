/*
 * Bundles three immutable strings into one value with generated equality and copy.
 */
package com.dravilor.mobile.screen.myhome.payment.dialog

/**
 * Amount stays a String; this class neither parses nor validates it.
 */
data class PaymentDetailsDialogParams(val id: String, val title: String, val amount: String)
