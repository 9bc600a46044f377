/*
 * Loads a PDF into the reader state carried by params and wraps its descriptor in a
 * BouquetPdfRender. If the state is already loaded, it reopens the stored file read-only;
 * otherwise it runs ProcessPdfFileUseCase. Results and errors are written onto that shared state,
 * not returned.
 */
package com.dravilor.pdfviewer.impl.ui.screen.pdfviewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.pdfviewer.impl.domain.usecase.ProcessPdfFileParams
import com.dravilor.pdfviewer.impl.domain.usecase.ProcessPdfFileUseCase
import com.dravilor.pdfviewer.impl.utils.BouquetPdfRender

import android.os.ParcelFileDescriptor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class PdfViewerViewModel @Inject constructor(
    private val processPdfFileUseCase: ProcessPdfFileUseCase
) : ViewModel() {

    fun loadPdfFile(params: ProcessPdfFileParams) {
        val state = params.state
        // Exceptions thrown inside the coroutine, such as open failing on a missing file, end up
        // in the same mError field as failures from the use case.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            state.mError = throwable
        }

        viewModelScope.launch(exceptionHandler) {
            if (state.isLoaded)
                state.pdfRender = BouquetPdfRender(
                    fileDescriptor = ParcelFileDescriptor.open(
                        state.mFile,
                        ParcelFileDescriptor.MODE_READ_ONLY
                    ),
                    size = params.width,
                    scaleSize = params.height,
                    isPortrait = params.portrait
                )
            else processPdfFileUseCase.invoke(params.state.resource).onSuccess {
                // A null descriptor leaves pdfRender null; width is passed as size and height as
                // scaleSize.
                state.pdfRender = it.parcelFileDescriptor?.let { pfd ->
                    BouquetPdfRender(
                        fileDescriptor = pfd,
                        size = params.width,
                        scaleSize = params.height,
                        isPortrait = params.portrait,
                    )
                }
                // The file is kept so that a later call with isLoaded set can reopen it without
                // running the use case again.
                state.mFile = it.file
            }.onFailure {
                state.mError = it
            }
        }
    }

}
