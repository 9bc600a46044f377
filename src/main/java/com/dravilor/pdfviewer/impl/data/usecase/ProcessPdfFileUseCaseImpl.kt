/*
 * Turns a ResourceType into a cached copy of the PDF plus a read-only file descriptor, and returns
 * both as a ProcessPdfFileResult. Asset, Base64 and remote content is written to a cache file,
 * which is then opened. Local URIs are also copied, but their descriptor comes from the source
 * URI.
 */
package com.dravilor.pdfviewer.impl.data.usecase

import android.content.res.Resources
import android.os.ParcelFileDescriptor
import com.callatia.file.api.FileUtils
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.impl.domain.datasource.PdfViewerDataSource
import com.dravilor.pdfviewer.impl.domain.usecase.ProcessPdfFileResult
import com.dravilor.pdfviewer.impl.domain.usecase.ProcessPdfFileUseCase
import com.dravilor.pdfviewer.impl.utils.generateFileName
import javax.inject.Inject

internal class ProcessPdfFileUseCaseImpl @Inject constructor(
    private val pdfViewerDataSource: PdfViewerDataSource,
    private val fileUtils: FileUtils
) : ProcessPdfFileUseCase {

    override suspend fun execute(param: ResourceType): ProcessPdfFileResult {
        // Uses the resource's own file name when it has one, otherwise a generated name, and this
        // is the name of the cache copy.
        val fileName = param.fileName ?: generateFileName()
        val (file, parcelFileDescriptor) = when (param) {
            is ResourceType.Asset -> {
                val file = fileUtils.copyFileToCache(fileName) {
                    fileUtils.getRawResourceAsInputStream(param.assetId)
                }
                 file to ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            }

            is ResourceType.Base64 -> {
                val file = fileUtils.copyBase64ToCache(param.file, fileName)
                file to ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            }

            // Empty carries no content, so it fails here and the caller has to handle
            // NotFoundException.
            ResourceType.Empty -> throw Resources.NotFoundException()

            is ResourceType.Local -> {
                val uri = param.uri
                val file = fileUtils.copyFileToCache(uri, fileName)
                // The descriptor is opened in read mode on the original URI, not on the cached
                // copy.
                file to fileUtils.getFileDescriptor(uri, "r")
            }

            is ResourceType.Remote -> {
                val file = fileUtils.copyFileToCache(fileName) {
                    // The download happens inside the stream supplier given to the copy, and its
                    // body stream is what gets written to the cache file.
                    pdfViewerDataSource.downloadFile(param.url).byteStream()
                }
                file to ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            }
        }

        return ProcessPdfFileResult(
            file = file,
            parcelFileDescriptor = parcelFileDescriptor
        )
    }
}
