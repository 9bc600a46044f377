/*
 * Collects PDF generation results: each emission hides the progress indicator, then either passes
 * the file path to onPdfCreated or shows the failure message as a toast.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut
import kotlinx.coroutines.flow.FlowCollector

class PdfCreatedCollector(
    private val statement: IpakStatement,
    private val onPdfCreated: (String) -> Unit,
) : FlowCollector<Result<PdfGeneratorOutPut>> {
    override suspend fun emit(value: Result<PdfGeneratorOutPut>) {
        statement.showProgress(false)
        value.onSuccess {
            onPdfCreated(it.pathToFile)
        }
        value.onFailure {
            // A failure without a message shows nothing to the user.
            it.message?.let { message ->
                statement.context.showToast(message)
            }
        }
    }
}
