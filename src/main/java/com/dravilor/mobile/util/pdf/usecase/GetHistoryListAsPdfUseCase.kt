/*
 * Declares the flow use case that turns a GetHistoryListAsPdfUseCaseParam into a generated PDF
 * output.
 */
package com.dravilor.mobile.util.pdf.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut

interface GetHistoryListAsPdfUseCase :
    FlowUseCase<GetHistoryListAsPdfUseCaseParam, PdfGeneratorOutPut>
