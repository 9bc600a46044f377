/*
 * Holds one archived certificate row for display, with its ids, card number, raw date strings and
 * title resource.
 */
package com.dravilor.inquiry.impl.ui.models

import androidx.annotation.StringRes
import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.inquiry.impl.domain.usecase.FileId

data class InquiryArchiveUiModelData(
    val certId: Int,
    val fileId: FileId,
    val certTypeData: CertTypeData?,
    val cardPan: String,
    val createdDate: String,
    val beginDate: String,
    val endDate: String,
    @StringRes val title: Int,
) : InquiryArchiveUiModel {
    /**
     * Recomputed on each read: Remain shows only beginDate, Turnover joins both dates, e.g. "01.01
     * - 31.01", and a null type gives an empty string.
     */
    val date: String
        get() = when (certTypeData) {
            CertTypeData.Remain -> beginDate
            CertTypeData.Turnover -> "$beginDate - $endDate"
            null -> ""
        }
}
