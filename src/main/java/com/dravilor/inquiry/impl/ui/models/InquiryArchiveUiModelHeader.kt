/*
 * Date header row in the archive list, with a flag for today.
 */
package com.dravilor.inquiry.impl.ui.models

data class InquiryArchiveUiModelHeader(
    val formattedDate: String,
    val isToday: Boolean,
) : InquiryArchiveUiModel
