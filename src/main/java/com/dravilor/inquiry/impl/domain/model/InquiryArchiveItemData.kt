package com.dravilor.inquiry.impl.domain.model

import com.dravilor.inquiry.impl.domain.usecase.FileId
import java.util.Date

/**
 * The private constructor means instances can only be created inside this class.
 */
data class InquiryArchiveItemData private constructor(
    val certId: Int,
    val fileId: FileId,
    val certTypeData: CertTypeData?,
    val cardPan: String,
    val beginDate: Date?,
    val endDate: Date?,
    val createDate: Date?
)
