/*
 * User actions on archived certificates, each keyed by a file id. A delete also carries the
 * certificate type data, which may be null.
 */
package com.dravilor.inquiry.impl.ui.screens.archive

import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.inquiry.impl.domain.usecase.FileId

sealed interface InquiryArchiveEvents {
    data class OnViewCert(
        val fileId: FileId,
    ) : InquiryArchiveEvents

    data class OnShareCert(
        val fileId: FileId,
    ) : InquiryArchiveEvents

    data class OnDeleteCert(
        val fileId: FileId,
        val certTypeData: CertTypeData?,
    ) : InquiryArchiveEvents
}
