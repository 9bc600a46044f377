/*
 * Holds one dated row's amounts and status as strings, plus a mutable expanded flag that equality
 * includes.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

data class GraphItemModel(
    val date: String,
    val totalAmount: String,
    val status: String,
    val mainAmount: String,
    val remainAmount: String,
    val percentAmount: String,
    var expanded: Boolean = false
)
