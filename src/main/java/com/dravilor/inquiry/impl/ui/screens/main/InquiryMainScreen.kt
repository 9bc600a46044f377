/*
 * Draws the main inquiry screen from the view model's state, with a top bar and the inquiry
 * content inside safe-drawing padding.
 */
package com.dravilor.inquiry.impl.ui.screens.main

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravilor.inquiry.impl.ui.components.InquiryContent
import com.dravilor.inquiry.impl.ui.components.InquiryTopBar
import com.dravilor.uikit.composables.IpakScaffold

@Composable
internal fun InquiryMainScreen(
    viewModel: InquiryMainViewModel,
    onBackClick: () -> Unit,
    onNavigateToArchive: () -> Unit,
) {
    // Collection is lifecycle-aware, so state updates pause while the screen is below the started
    // state.
    val state by viewModel.state.collectAsStateWithLifecycle()

    IpakScaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            InquiryTopBar(
                isActionsEnabled = !state.isLoading,
                onBackClick = onBackClick,
                onArchiveClick = { viewModel.onEvent(InquiryMainEvents.OnArchiveClicked) }
            )
        },
        content = { InquiryContent(viewModel, state, onNavigateToArchive) }
    )
}
