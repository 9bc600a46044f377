/*
 * Gets a certificate file by id by delegating the download to the certificates data source and
 * returning the resulting File.
 */
package com.dravilor.inquiry.impl.data.usecase

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.domain.usecase.GetCertFileByIdUseCase
import java.io.File
import javax.inject.Inject

class GetCertFileByIdUseCaseImpl @Inject constructor(
    private val certificatesDataSource: CertificatesDataSource,
) : GetCertFileByIdUseCase {

    /**
     * Exceptions from the download reach the caller, since nothing is caught or retried here.
     */
    override suspend fun execute(param: FileId): File {
        return certificatesDataSource.downloadCertificate(param)
    }
}
