/*
 * Integer result codes that getResult matches against; UNKNOWN has no branch there.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

enum class DSMIdentityResultCode(val code: Int) {
    EXIT(0),
    SUCCESS(1),
    ERROR_DOCUMENT_NOT_VALID(2),
    ERROR_PERMISSIONS(3),
    ERROR_SCAN_TIMEOUT(4),
    UNKNOWN(5)
}
