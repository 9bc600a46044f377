/*
 * One-method callback interface through which an implementer reacts to a dismissal.
 */
package com.dravilor.mobile.screen.softIdentification.dialogs

interface SuccessDialogListener {
    fun onDismissCall()
}
