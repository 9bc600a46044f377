/*
 * One labelled line of PDF content; isTotal is false unless a caller sets it.
 */
package com.dravilor.mobile.util.pdf

data class PdfKeyValueItem(
    val key: String,
    val value: String,
    val isTotal: Boolean = false
)
