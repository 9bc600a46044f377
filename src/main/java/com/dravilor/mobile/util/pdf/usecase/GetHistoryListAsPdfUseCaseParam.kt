/*
 * Carries the report title and the rows to render, in list order.
 */
package com.dravilor.mobile.util.pdf.usecase

data class GetHistoryListAsPdfUseCaseParam(
    val title: String,
    val list: List<IpakHistoryPdfRowItem>
)
