/*
 * Declares the flow use case that turns a cheque image URL into a generated PDF.
 */
package com.dravilor.mobile.util.pdf.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut

interface GetChequeAsPdfUseCase : FlowUseCase<String, PdfGeneratorOutPut>
