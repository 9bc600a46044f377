/*
 * Carries the ordered key-value rows that the transfer PDF draws top to bottom.
 */
package com.dravilor.mobile.util.pdf.usecase

import com.dravilor.mobile.util.pdf.PdfKeyValueItem

data class GetTransferDetailsAsPdfUseCaseParam(
    val details: List<PdfKeyValueItem>
)
