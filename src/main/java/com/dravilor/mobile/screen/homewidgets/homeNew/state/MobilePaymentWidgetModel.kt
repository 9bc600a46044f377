/*
 * Holds the mobile payment widget data: an id, a loading flag and two phone strings.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state

data class MobilePaymentWidgetModel(
    val id: String,
    val isLoading: Boolean = false,
    val number: String,
    val myNumber: String
)
