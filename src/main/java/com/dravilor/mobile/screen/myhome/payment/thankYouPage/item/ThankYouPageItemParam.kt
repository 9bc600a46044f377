/*
 * Holds the caption text and drawable resource id for one thank-you item.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage.item

data class ThankYouPageItemParam(val title: String, val icon: Int)
