/*
 * Finishes the given open page of a caller-built PdfDocument, writes the document into the app
 * cache under Ipak/<folderName>/<fileName>.pdf and returns that path. The document is closed
 * afterwards, so it cannot be reused. Any failure reaches the caller as a new Exception carrying
 * only the localized something_went_wrong text.
 */
package com.dravilor.mobile.util.pdf

import android.content.Context
import android.graphics.pdf.PdfDocument
import com.dravilor.mobile.R
import java.io.File
import java.io.FileOutputStream

class IpakPdfGenerator {
    companion object {
        fun generatePdf(
            context: Context,
            folderName: String,
            fileName: String,
            pdfDocument: PdfDocument,
            page: PdfDocument.Page
        ): String {
            return try {
                val folder = context.cacheDir.toString() + "/Ipak/" + folderName
                // Example: folderName "receipts" and fileName "tx1" give
                // <cacheDir>/Ipak/receipts/tx1.pdf; an existing file is kept here and truncated
                // when FileOutputStream opens it.
                val filePath = "$folder/$fileName.pdf"
                val file = File(filePath)
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }

                // PdfDocument will not write while a page is open, so the page must be finished
                // before writeTo; the caller hands it over unfinished.
                pdfDocument.finishPage(page)
                try {
                    FileOutputStream(filePath).use { pdfDocument.writeTo(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    pdfDocument.close()
                    throw e
                }

                pdfDocument.close()

                return filePath
            } catch (e: Exception) {
                throw Exception(context.getString(R.string.something_went_wrong))
            }
        }
    }
}
