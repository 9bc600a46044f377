/*
 * One-method callback interface through which an implementer receives a success notice.
 */
package com.dravilor.mobile.screen.softIdentification.dialogs

interface SoftIdentificationListener {
    fun onSuccessCall()
}
