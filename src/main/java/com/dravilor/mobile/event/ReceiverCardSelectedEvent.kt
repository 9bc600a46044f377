/*
 * Bundles a picker type string, a receiver item and a number-visibility flag that defaults to
 * false.
 */
package com.dravilor.mobile.event

import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem

data class ReceiverCardSelectedEvent(
    var pickerType: String,
    var receiver: ReceiverDataItem,
    var showNumber: Boolean = false
)
