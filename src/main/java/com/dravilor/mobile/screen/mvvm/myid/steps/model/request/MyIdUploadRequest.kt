/*
 * A value bundle for an upload: session id, personal and document fields, a signing timestamp, a
 * file and a DSMScanTimeOutReason. It is a data class, so equality and copy() cover all seven
 * fields.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.request

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMScanTimeOutReason

import java.io.File

data class MyIdUploadRequest(
    val sessionId: String? = null,
    val pinfl: String? = null,
    val birthDate: String? = null,
    val signTimestamp: String? = null,
    val docType: String? = null,
    val file: File? = null,
    val reason: DSMScanTimeOutReason? = null)
