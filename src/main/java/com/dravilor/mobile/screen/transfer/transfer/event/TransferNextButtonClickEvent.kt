/*
 * Event data holding a mutable picker type string for a next-button click.
 */
package com.dravilor.mobile.screen.transfer.transfer.event

data class TransferNextButtonClickEvent(
    var pickerType: String
)
