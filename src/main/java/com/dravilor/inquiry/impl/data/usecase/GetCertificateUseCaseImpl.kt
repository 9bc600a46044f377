package com.dravilor.inquiry.impl.data.usecase

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.model.CertificateData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.domain.usecase.GetCertificateUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Get certificates use case impl
 */
class GetCertificateUseCaseImpl @Inject constructor(
    private val certificatesDataSource: CertificatesDataSource
) : GetCertificateUseCase {

    /**
     * Emits exactly one success with the file id, then completes; a failed request throws from the
     * flow instead of being wrapped in Result.
     */
    override fun execute(param: CertData): Flow<Result<FileId>> {
        return flow {
            // Poll until the certificate file is ready, waiting ttl seconds between requests
            while (true) {
                val data = makeRequest(param)
                val ttl = data.ttl
                val file = data.file
                // A missing or zero ttl waits one second, so the server is not asked again at once.
                if (file == null) {
                    delay((ttl ?: 0).coerceAtLeast(1).toDuration(DurationUnit.SECONDS))
                } else if (file != null) {
                    emit(Result.success(FileId(file)))
                }
                // The loop ends only after a file id has been emitted.
                if (file != null) break
            }
        }
    }

    /**
     * This when has no else branch, so a new CertData subtype needs a branch here.
     */
    private suspend fun makeRequest(param: CertData): CertificateData =
        when (param) {
            is CertData.RemainCertData -> certificatesDataSource.getRemainCertificate(param)
            is CertData.TurnoverCertData -> certificatesDataSource.getTurnoverCertificate(param)
        }
}
