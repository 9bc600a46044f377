/*
 * Receives scan outcomes; getResult chooses the callback from the launched activity's result code.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

interface DSMIdentityDocumentListener {

    fun dsmDidScanWithSuccess(data: DSMIdentityDocuments)

    fun dsmDidScanWithError(status: DSMErrorStatus)

    fun dsmScanTimeOut(data: DSMScanTimeOutData)

    fun dsmDidExit()
}
