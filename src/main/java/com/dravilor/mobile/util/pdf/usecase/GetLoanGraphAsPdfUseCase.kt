/*
 * Declares the flow use case contract turning loan graph parameters into a PDF output, plus one
 * file-private folder name.
 */
package com.dravilor.mobile.util.pdf.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut

interface GetLoanGraphAsPdfUseCase: FlowUseCase<GetLoanGraphAsPdfUseCaseParam, PdfGeneratorOutPut>

private const val LOAN_GRAPH_FOLDER_NAME = "loans"
