/*
 * Declares the suspend operations for requesting, listing, downloading and deleting certificates.
 * The feature module binds CertificatesDataSourceImpl to it.
 */
package com.dravilor.inquiry.impl.domain.datasource

import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.model.CertificateData
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import java.io.File

interface CertificatesDataSource {

    /**
     * Each certificate kind has its own request method, which takes the matching CertData subtype.
     */
    suspend fun getRemainCertificate(
        requestBody: CertData.RemainCertData,
    ):CertificateData

    suspend fun getTurnoverCertificate(
        requestBody: CertData.TurnoverCertData
    ):CertificateData

    suspend fun inquiryArchive(): List<InquiryArchiveItemData>

    suspend fun downloadCertificate(fileId: FileId): File

    suspend fun deleteCertificate(fileId: FileId)
}
