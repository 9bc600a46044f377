/*
 * Document kinds the scan options sheet can report to its callback.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.bottomdialog

enum class ScanType {
    ID_CARD, PASSPORT
}
