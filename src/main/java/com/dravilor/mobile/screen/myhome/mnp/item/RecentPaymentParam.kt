/*
 * Plain value holder for a recent payment's title, subtitle and URL.
 */
package com.dravilor.mobile.screen.myhome.mnp.item

data class RecentPaymentParam(val title: String, val subtitle: String, val url: String)
