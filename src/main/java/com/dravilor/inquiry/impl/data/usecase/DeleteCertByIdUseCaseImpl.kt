/*
 * Deletes a certificate by passing its file id straight to the certificates data source, with no
 * checks or mapping.
 */
package com.dravilor.inquiry.impl.data.usecase

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import com.dravilor.inquiry.impl.domain.usecase.DeleteCertByIdUseCase
import com.dravilor.inquiry.impl.domain.usecase.FileId
import javax.inject.Inject

/**
 * Delete certificates use case impl
 */
class DeleteCertByIdUseCaseImpl @Inject constructor(
    private val certificatesDataSource: CertificatesDataSource,
) : DeleteCertByIdUseCase {

    /**
     * Failures from the data source reach the caller unchanged.
     */
    override suspend fun execute(param: FileId) {
        certificatesDataSource.deleteCertificate(param)
    }
}
