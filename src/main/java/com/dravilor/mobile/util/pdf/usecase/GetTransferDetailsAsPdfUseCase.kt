/*
 * Declares the flow use case contract that turns transfer details into a PDF output, plus a
 * folder-name constant.
 */
package com.dravilor.mobile.util.pdf.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut

interface GetTransferDetailsAsPdfUseCase :
  FlowUseCase<GetTransferDetailsAsPdfUseCaseParam, PdfGeneratorOutPut>

private const val TRANSFER_FOLDER_NAME = "transfer"
