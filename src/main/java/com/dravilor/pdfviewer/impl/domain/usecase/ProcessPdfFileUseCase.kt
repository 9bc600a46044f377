/*
 * Use case that takes a ResourceType and produces a ProcessPdfFileResult through the shared
 * ResultUseCase contract.
 */
package com.dravilor.pdfviewer.impl.domain.usecase

import com.dravilor.mobile.domain.ResultUseCase
import com.dravilor.pdfviewer.api.models.ResourceType

interface ProcessPdfFileUseCase :
    ResultUseCase<ResourceType, ProcessPdfFileResult>
