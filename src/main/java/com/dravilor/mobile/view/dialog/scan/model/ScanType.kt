/*
 * Lists the scan option kinds that ScanOptionItem.type can hold.
 */
package com.dravilor.mobile.view.dialog.scan.model

enum class ScanType {
    SAVED_RECEIVERS,
    CAMERA,
    NFC
}
