/*
 * Shows the archive screen: a scaffold with a titled app bar whose back icon calls the given
 * callback. The view model goes straight to the content composable, which handles the list and its
 * actions.
 */
package com.dravilor.inquiry.impl.ui.screens.archive

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.ui.components.InquiryArchiveContent
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakScaffold

@Composable
internal fun InquiryArchiveScreen(
    viewModel: InquiryArchiveViewModel,
    onBackClick: () -> Unit,
) {
    // safeDrawingPadding on the scaffold keeps both the app bar and the content clear of system
    // bars and cutouts.
    IpakScaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            IpakAppBar(
                title = stringResource(R.string.archive),
                onBackIconClick = onBackClick,
            )
        },
        content = {
            InquiryArchiveContent(viewModel)
        },
    )
}
