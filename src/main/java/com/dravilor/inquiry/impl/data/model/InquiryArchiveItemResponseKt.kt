/*
 * Maps an archive response item to domain data. A missing id becomes zero and a missing card
 * number becomes empty, while the cert type and the three dates stay nullable. The private enum
 * mapper is used only by this conversion.
 */
package com.dravilor.inquiry.impl.data.model

import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.mobile.domain.extension.orZero

fun InquiryArchiveItemResponse.toDomain(): InquiryArchiveItemData {
    return InquiryArchiveItemData(
        certId = id.orZero(),
        fileId = FileId(fileId.orEmpty()),
        certTypeData = certTypeData?.toDomain(),
        cardPan = cardPan.orEmpty(),
        beginDate = beginDate,
        endDate = endDate,
        createDate = createDate,
    )
}

private fun CertTypeResponse.toDomain(): CertTypeData {
    // The exhaustive when makes compilation fail if a constant is added to CertTypeResponse
    // without a mapping here.
    return when (this) {
        CertTypeResponse.Remain -> CertTypeData.Remain
        CertTypeResponse.Turnover -> CertTypeData.Turnover
    }
}
