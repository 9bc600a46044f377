/*
 * Names the field that a row's edit tap reports; NONE is the default.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers

enum class EditType {
    NONE,
    COUNTRY,
    FIO,
    AMOUNT
}
