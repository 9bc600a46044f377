/*
 * Callbacks SoftIdentificationErrorDialog invokes for its two buttons, each just before
 * dismissing.
 */
package com.dravilor.mobile.screen.softIdentification.dialogs

interface SoftIdentificationErrorListener {
    fun onRetryCall()
    fun onCancelClick()
}
