/*
 * Shows the inquiry archive from the view model's state. An empty list shows a placeholder;
 * otherwise a lazy column renders the list in its given order, with date headers as text rows and
 * data entries as swipeable rows that send their events back to the view model. A progress overlay
 * is drawn on top while loading, and one-shot effects from the view model open a PDF viewer, start
 * sharing or show an error.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravilor.common.SingleEventEffect
import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.ui.activity.LocalErrorHandlerManager
import com.dravilor.inquiry.impl.ui.activity.LocalPdfViewerFeatureApi
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelData
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelHeader
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveEffects
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveViewModel
import com.dravilor.inquiry.impl.ui.components.swipe.ArchiveSwipeBox
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.shared.utils.sharePdfActivity
import com.dravilor.uikit.composables.IpakFullScreenProgress
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Takes everything from the view model: state for what to draw, effects for navigation and errors,
 * and onEvent for user actions.
 */
@Composable
internal fun InquiryArchiveContent(viewModel: InquiryArchiveViewModel) {
    val context = LocalContext.current
    // collectAsState recomposes this function whenever the state flow emits, so the list and
    // overlay always match the latest state.
    val state by viewModel.state.collectAsState()

    val errorWrapper = LocalErrorHandlerManager.current
    // The starter comes from a composition local, so a provider must sit above this composable in
    // the tree.
    val pdfViewerFeatureActivityStarter = LocalPdfViewerFeatureApi.current.pdfViewerFeatureStarter()

    // The loading check comes after this branch, so the progress overlay can appear above the
    // empty placeholder as well as above the list.
    if (state.archives.isEmpty()) {
        InquiryEmptyArchive()
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 15.dp),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        ) {
            state.archives.forEach {
                when (it) {
                    is InquiryArchiveUiModelData -> {
                        // Keying by fileId keeps each row's swipe state attached to its entry when
                        // the list changes; LazyColumn requires these keys to be unique.
                        item(
                            key = it.fileId,
                        ) {
                            ArchiveSwipeBox(
                                data = it,
                                startPadding = IpakAppTheme.spaces.content,
                                endPadding = 4.dp,
                                onEvent = viewModel::onEvent,
                            )
                        }
                    }

                    is InquiryArchiveUiModelHeader -> {
                        // Headers have no key, so they are identified by position.
                        item {
                            IpakText(
                                text = if (it.isToday) stringResource(R.string.today) else it.formattedDate,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = IpakAppTheme.spaces.content,
                                        top = IpakAppTheme.spaces.xSmallContent,
                                        end = IpakAppTheme.spaces.content,
                                    ),
                                color = IpakAppTheme.colors.black80,
                                maxLines = 1,
                                style = IpakAppTheme.typography.bodyXSmall,
                            )
                        }
                    }
                }
            }
        }
    }
    // Emitted after the list so it is drawn over it.
    if (state.isLoading) {
        IpakFullScreenProgress()
    }

    SingleEventEffect(
        sideEffectFlow = viewModel.effects,
    ) { event ->
        when (event) {
            is InquiryArchiveEffects.OnViewCertFile -> {
                // The file opens from a local uri; the viewer offers sharing.
                pdfViewerFeatureActivityStarter.startFeature(
                    context = context,
                    resourceType = ResourceType.Local(
                        event.uri,
                        event.fileName,
                    ),
                    isZoomEnable = true,
                    title = null,
                )
            }

            is InquiryArchiveEffects.OnShareCertFile -> {
                // Sharing uses the effect's file, not the uri and name used for viewing.
                context.sharePdfActivity(event.file)
            }

            is InquiryArchiveEffects.OnError -> {
                // Errors go to the error handler provided through a composition local.
                errorWrapper.showError(event.throwable)
            }
        }
    }
}
