/*
 * Receives which of IpakIdentificationRequiredDialog's two buttons was tapped.
 */
package com.dravilor.network_error.impl.exceptions.dialogs

interface IpakIdentificationRequiredListener {
    fun onCancelClick()

    fun onRequireIdentificationClick()
}
