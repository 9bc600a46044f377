/*
 * Loads the inquiry archive list by delegating to the certificates data source, and the Unit
 * parameter only fits the use case contract.
 */
package com.dravilor.inquiry.impl.data.usecase

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.domain.usecase.GetInquiryArchiveItemsUseCase
import javax.inject.Inject

/**
 * Get inquiry archive items use case impl
 */
class GetInquiryArchiveItemsUseCaseImpl @Inject constructor(
    private val certificatesDataSource: CertificatesDataSource,
) : GetInquiryArchiveItemsUseCase {

    /**
     * Returns the data source's list as is, with no filtering or sorting.
     */
    override suspend fun execute(param: Unit): List<InquiryArchiveItemData> =
        certificatesDataSource.inquiryArchive()
}
