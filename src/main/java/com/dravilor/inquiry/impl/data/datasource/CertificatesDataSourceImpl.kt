/*
 * Implements CertificatesDataSource by turning domain requests into API requests, calling
 * CertificatesApiService, and mapping the responses back to domain models. Downloads are streamed
 * into a cache file named from the file id, and archive entries without a certificate type are
 * dropped. Every method is a suspend call with no error handling here, so exceptions from the
 * service reach the caller.
 */
package com.dravilor.inquiry.impl.data.datasource

import com.callatia.file.api.FileUtils
import com.dravilor.inquiry.impl.data.model.toDomain
import com.dravilor.inquiry.impl.data.model.toDeleteRequest
import com.dravilor.inquiry.impl.data.model.toDownloadRequest
import com.dravilor.inquiry.impl.data.model.toRequest
import com.dravilor.inquiry.impl.data.service.CertificatesApiService
import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.model.CertificateData
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.utils.getCertificateFileName
import java.io.File
import javax.inject.Inject

class CertificatesDataSourceImpl @Inject constructor(
    private val certificatesApiService: CertificatesApiService,
    private val fileUtils: FileUtils,
) : CertificatesDataSource {

    override suspend fun getRemainCertificate(request: CertData.RemainCertData): CertificateData {
        return certificatesApiService.remainCertificate(request.toRequest()).toDomain()
    }

    override suspend fun getTurnoverCertificate(request: CertData.TurnoverCertData): CertificateData {
        return certificatesApiService.turnoverCertificate(request.toRequest()).toDomain()
    }

    override suspend fun downloadCertificate(fileId: FileId): File {
        // The cache file name is worked out before any network request is made.
        val fileName = fileId.getCertificateFileName()

        // The download is passed as a lambda, so the request and its byte stream run only when
        // copyFileToCache invokes it.
        return fileUtils.copyFileToCache(fileName) {
            certificatesApiService.downloadCertificate(fileId.toDownloadRequest()).byteStream()
        }
    }

    override suspend fun inquiryArchive(): List<InquiryArchiveItemData> {
        return certificatesApiService.inquiryArchive().filter {
            it.certTypeData != null
        }.map {
            it.toDomain()
        }
    }

    override suspend fun deleteCertificate(fileId: FileId) {
        // Any response value is discarded, and success means only that the call returned without
        // throwing.
        certificatesApiService.deleteCertificate(fileId.toDeleteRequest())
    }
}
