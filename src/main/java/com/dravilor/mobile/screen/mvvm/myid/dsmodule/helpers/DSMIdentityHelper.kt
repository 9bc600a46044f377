/*
 * Registers a fragment launcher for the scanning activity and turns the result code it returns
 * into a listener callback. The result carries only a code. The pinfl, birth date, bitmap and
 * timeout reason are read from the shared AppOptions object, so the launched activity must fill it
 * before it finishes. Codes with no branch, such as UNKNOWN, produce no callback.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

fun Fragment.dsmModule(listener: DSMIdentityDocumentListener): ActivityResultLauncher<Intent> {
    // registerForActivityResult must run before the fragment is started, so call dsmModule during
    // fragment setup and launch the returned launcher later.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.getResult(listener)
    }
}

private fun ActivityResult.getResult(
    listener: DSMIdentityDocumentListener,
) {
    try {
        when (resultCode) {
            DSMIdentityResultCode.ERROR_PERMISSIONS.code -> {
                listener.dsmDidScanWithError(DSMErrorStatus.CAMERA_ACCESS_DENIED)
            }

            DSMIdentityResultCode.ERROR_DOCUMENT_NOT_VALID.code -> {
                listener.dsmDidScanWithError(DSMErrorStatus.DOCUMENT_NOT_VALID)
            }

            DSMIdentityResultCode.SUCCESS.code -> {
                listener.dsmDidScanWithSuccess(
                    DSMIdentityDocuments(
                        pinfl = AppOptions.pinfl,
                        birthDate = AppOptions.dob,
                        bitmap = AppOptions.capturedBitmap
                    )
                )
            }

            DSMIdentityResultCode.ERROR_SCAN_TIMEOUT.code -> {
                listener.dsmScanTimeOut(
                    DSMScanTimeOutData(
                        reason = AppOptions.reason,
                        docImage = AppOptions.capturedBitmap
                    )
                )
            }

            DSMIdentityResultCode.EXIT.code -> {
                listener.dsmDidExit()
            }
        }
    } catch (t: Throwable) {
        listener.dsmDidScanWithError(DSMErrorStatus.UNKNOWN)
    }
}
