/*
 * Holds the four text cells of one history table row, without formatting or validation.
 */
package com.dravilor.mobile.util.pdf.usecase

data class IpakHistoryPdfRowItem(
    val column1: String,
    val column2: String,
    val column3: String,
    val column4: String
)
