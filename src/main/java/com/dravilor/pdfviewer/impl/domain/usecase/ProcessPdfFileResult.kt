/*
 * Output that pairs a File with a ParcelFileDescriptor that may be null.
 */
package com.dravilor.pdfviewer.impl.domain.usecase

import android.os.ParcelFileDescriptor
import java.io.File

data class ProcessPdfFileResult(
    val file: File,
    val parcelFileDescriptor: ParcelFileDescriptor?
)
