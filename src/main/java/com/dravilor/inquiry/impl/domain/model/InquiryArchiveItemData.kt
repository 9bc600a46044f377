/*
 * Describes one archived certificate entry; its type and its three dates may be null.
 */
package com.dravilor.inquiry.impl.domain.model

import com.dravilor.inquiry.impl.domain.usecase.FileId
import java.util.Date

data class InquiryArchiveItemData(
    val certId: Int,
    val fileId: FileId,
    val certTypeData: CertTypeData?,
    val cardPan: String,
    val beginDate: Date?,
    val endDate: Date?,
    val createDate: Date?
)

/**
 * Maps each kind to the same strings that CertData.getType returns; a null kind gives an empty
 * string.
 */
public val CertTypeData?.type: String
    get() = when (this) {
        null -> ""
        CertTypeData.Remain -> "remainder"
        CertTypeData.Turnover -> "turnover"
    }
