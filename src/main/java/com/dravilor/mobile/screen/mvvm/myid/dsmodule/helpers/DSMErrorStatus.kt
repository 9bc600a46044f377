/*
 * Error kinds passed to dsmDidScanWithError; UNKNOWN covers any throw during result handling.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

enum class DSMErrorStatus {
    CAMERA_ACCESS_DENIED,
    DOCUMENT_NOT_VALID,
    UNKNOWN
}
