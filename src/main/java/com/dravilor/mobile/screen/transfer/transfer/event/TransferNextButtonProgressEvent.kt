/*
 * Event data with a mutable flag saying whether next-button work is in progress.
 */
package com.dravilor.mobile.screen.transfer.transfer.event

data class TransferNextButtonProgressEvent(var inProgress: Boolean)
