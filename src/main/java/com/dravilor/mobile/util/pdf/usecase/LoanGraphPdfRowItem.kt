/*
 * Holds five text cells of one loan table row plus a gray-background flag, off by default.
 */
package com.dravilor.mobile.util.pdf.usecase

data class LoanGraphPdfRowItem(
    val column1: String,
    val column2: String,
    val column3: String,
    val column4: String,
    val column5: String,
    val isGrayBackground: Boolean = false
)
