/*
 * Shows the inquiry main screen as a tab row over a horizontal pager, or a full-screen progress
 * indicator while the state is loading. The public composable takes the PDF viewer starter and the
 * error handler from composition locals. It routes one-off view model effects to error display,
 * PDF viewing or archive navigation, and reports each current pager page back to the view model as
 * a tab selection. The private overload lays out the tabs and pages, and each page's content is
 * picked by comparing its index with InquiryTabs ordinals, so the order of state.tabs must match
 * the enum order.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.dravilor.common.SingleEventEffect
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.ui.activity.LocalErrorHandlerManager
import com.dravilor.inquiry.impl.ui.activity.LocalPdfViewerFeatureApi
import com.dravilor.inquiry.impl.ui.models.InquiryTabs
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainEffects
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainEvents
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainState
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainViewModel
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSlice
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.uikit.composables.IpakFullScreenProgress
import com.dravilor.uikit.theme.IpakAppTheme

import kotlinx.coroutines.launch

@Composable
internal fun InquiryContent(
    viewModel: InquiryMainViewModel,
    state: InquiryMainState,
    onNavigateToArchive: () -> Unit
) {
    // The page count lambda reads state.tabs.size, so the pager follows changes to the tab list.
    // Because this is remembered before the loading branch, the chosen page survives a switch to
    // loading and back.
    val pagerState = rememberPagerState(pageCount = { state.tabs.size })
    val context = LocalContext.current
    // The starter and the context are captured during composition so the effect handler below can
    // open the viewer without reading composition locals itself.
    val pdfFeature = LocalPdfViewerFeatureApi.current.pdfViewerFeatureStarter()
    val wrapper = LocalErrorHandlerManager.current
    if (state.isLoading) {
        IpakFullScreenProgress()
    } else {
        InquiryContent(
            viewModel = viewModel,
            list = state.tabs,
            state = pagerState
        )
    }

    // Effects are collected in both branches, so errors and navigation are still handled while the
    // progress indicator is showing.
    SingleEventEffect(viewModel.effects) { effect ->
        when (effect) {
            is InquiryMainEffects.OnError -> wrapper.showError(effect.throwable)
            is InquiryMainEffects.OnCertificateFile -> {
                // Opens the file as a local resource built from the effect's uri and file name,
                // with zoom enabled; the last positional argument is passed as null.
                pdfFeature.startFeature(
                    context = context,
                    resourceType = ResourceType.Local(
                        uri = effect.uri,
                        fileName = effect.fileName
                    ),
                    isZoomEnable = true,
                    null
                )
            }
            InquiryMainEffects.OnNavigateToArchive ->
                onNavigateToArchive()
        }

    }

    // Keyed on currentPage, so this runs on first composition (reporting the initial page) and
    // again on every page change. Tab taps reach the view model only this way, because the tab
    // callback just scrolls the pager.
    LaunchedEffect(key1 = pagerState.currentPage) {
        viewModel.onEvent(
            InquiryMainEvents.OnTabSelected(
                tabIndex = pagerState.currentPage
            )
        )
    }
}

/**
 * Private overload that takes the remembered pager state, so the tab row and the pager share one
 * source of truth for the selected page.
 */
@Composable
private fun InquiryContent(
    viewModel: InquiryMainViewModel,
    list: List<InquiryTabs>,
    state: PagerState
) {
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        horizontalAlignment = Alignment.Start
    ) {
        // selectedIndex follows the pager's current page, so the highlighted tab also changes when
        // the user swipes.
        IpakTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = IpakAppTheme.spaces.content),
            tabs = list,
            selectedIndex = state.currentPage
        ) { position ->
            coroutineScope.launch {
                // animateScrollToPage suspends, so it runs in the composition-scoped coroutine
                // scope, which is cancelled when this composable leaves the composition.
                state.animateScrollToPage(position)
            }
        }

        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(horizontal = IpakAppTheme.spaces.content),
            pageSpacing = IpakAppTheme.spaces.content
        ) {
            // Page indices are matched against enum ordinals, and the cast requires the view model
            // to implement RemainingSlice. Each page creates its own scroll state inside the page
            // lambda, so the scroll position is kept separately per page.
            if (it == InquiryTabs.Remaining.ordinal) {
                RemainingContent(
                    slice = viewModel as RemainingSlice,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = IpakAppTheme.spaces.content),
                    onGetInquiry = {
                        viewModel.onEvent(
                            InquiryMainEvents.OnGetInquiry(it as CertData)
                        )
                    }
                )
            }
            // Same ordinal rule as above; the cast assumes the view model also implements
            // TurnoverSlice. Inside onGetInquiry, `it` is the submitted value, not the page index, and
            // must be CertData.
            if (it == InquiryTabs.Turnover.ordinal) {
                TurnoverContent(
                    slice = viewModel as TurnoverSlice,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = IpakAppTheme.spaces.content),
                    onGetInquiry = {
                        viewModel.onEvent(
                            InquiryMainEvents.OnGetInquiry(it as CertData)
                        )
                    }
                )
            }
        }
    }
}
