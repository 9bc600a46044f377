/*
 * Receives IpakErrorDialog's close tap and its request to copy the message.
 */
package com.dravilor.network_error.impl.exceptions.dialogs

interface IpakErrorDialogListener {
    fun onCancelClick()

    fun clickCopy(message: String)
}
