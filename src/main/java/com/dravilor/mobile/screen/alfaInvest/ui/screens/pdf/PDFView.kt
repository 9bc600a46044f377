/*
 * Shows the offer PDF from AppVariables.offerFile in a full-screen box, with an action bar on top
 * and an accept button that appears once the document has loaded. The reader state is built from
 * the remote link with zoom turned on. It drives both the pages and the button, and its lazy list
 * state decides whether the button is expanded. Accepting runs the caller's callback and then pops
 * this screen off the navigation stack.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.pdf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.scrollGif.ShrinkingButton
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.impl.di.components.PdfViewerFeatureComponentHolder
import com.dravilor.pdfviewer.impl.models.rememberVerticalPdfReaderState
import com.dravilor.pdfviewer.impl.ui.components.VerticalPDFReader
import com.dravilor.pdfviewer.impl.ui.screen.pdfviewer.PdfViewerViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

@Composable
fun PdfView(navController: NavController, onClickAccept: () -> Unit) {
    val pdfReaderState = rememberVerticalPdfReaderState(
        resource = ResourceType.Remote(
            AppVariables.offerFile.link
        ),
        isZoomEnable = true
    )
    // Loads the document and renders its pages at the reader's size, as in the PDF viewer feature.
    val pageLoader = viewModel<PdfViewerViewModel>(factory = PdfViewerFeatureComponentHolder.component.viewModelFactory())
    val coroutineScope = rememberCoroutineScope()


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.main_color)),
        contentAlignment = Alignment.TopStart
    ) {

        // The 74dp top padding leaves room at the top, where the ActionBar is drawn over the
        // reader. Each page change is passed to loadPdfFile.
        VerticalPDFReader(
            state = pdfReaderState,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bg_pdf)),
            contentPadding = PaddingValues(
                start = 18.dp,
                end = 18.dp,
                top = 74.dp,
                bottom = 18.dp
            ),
            onPageChange = pageLoader::loadPdfFile
        )

        // The button expands only when the list can no longer scroll forward, which happens once
        // the last page is reached.
        if (pdfReaderState.isLoaded) {
            ShrinkingButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(18.dp),
                expanded = !pdfReaderState.lazyState.canScrollForward,
                btnText = stringResource(id = R.string.agree_with_terms),
                onClickGif = {
                    coroutineScope.launch {
                        // Targets the index equal to the page count, one past the last page index,
                        // to move to the end of the document.
                        pdfReaderState.lazyState.animateScrollToItem(
                            pdfReaderState.pdfPageCount
                        )
                    }
                },
            ) {
                // The callback runs before popBackStack, so it fires while this screen is still on
                // the stack.
                onClickAccept()
                navController.popBackStack()
            }
        }

        // Placed last in the Box so it is drawn over the reader. It shows the offer file's name.
        ActionBar(
            text = AppVariables.offerFile.name,
            navController = navController
        )
    }
}
