/*
 * Screen state: the archive items shown and a loading flag, empty and idle by default.
 */
package com.dravilor.inquiry.impl.ui.screens.archive

import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModel

internal data class InquiryArchiveState(
    val archives: List<InquiryArchiveUiModel> = emptyList(),
    val isLoading: Boolean = false,
)
