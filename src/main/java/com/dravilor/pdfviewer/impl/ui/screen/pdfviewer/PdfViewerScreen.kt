/*
 * Shows a PDF in a scaffold with a titled app bar and passes the view model and reader state to
 * PdfViewerContent. A full-screen progress indicator stays up while loading, and any error on the
 * state goes to the shared error handler.
 */
package com.dravilor.pdfviewer.impl.ui.screen.pdfviewer

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravilor.pdfviewer.impl.R
import com.dravilor.pdfviewer.impl.models.PdfViewerParams
import com.dravilor.pdfviewer.impl.models.rememberVerticalPdfReaderState
import com.dravilor.pdfviewer.impl.ui.activity.LocalErrorHandlerManager
import com.dravilor.pdfviewer.impl.ui.components.PdfViewerContent
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakFullScreenProgress
import com.dravilor.uikit.composables.IpakScaffold

@Composable
internal fun PdfViewerScreen(
    viewModel: PdfViewerViewModel,
    params: PdfViewerParams,
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    val errorHandler = LocalErrorHandlerManager.current

    val state = rememberVerticalPdfReaderState(params.resourceType, params.isZoomEnable)

    IpakScaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            IpakAppBar(
                title = params.title ?: stringResource(R.string.pdf_viewer_title),
                onBackIconClick = onBackClick
            )
        },
        content = {
            PdfViewerContent(viewModel, state, params.acceptText, onAcceptClick)
        }
    )

    // Progress shows only while nothing is loaded and no error is set, so a failed load hides the
    // indicator instead of leaving it spinning.
    if (!state.isLoaded && state.error == null) IpakFullScreenProgress()

    // Keyed on the error, so each new error is shown once and recompositions with the same error
    // do not show it again; a null value shows nothing.
    LaunchedEffect(state.error) {
        state.error?.let {
            errorHandler.showError(it)
        }
    }
}
