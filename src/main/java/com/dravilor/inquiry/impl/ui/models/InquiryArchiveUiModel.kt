/*
 * Marks a row of the archive list, such as a data entry or a date header.
 */
package com.dravilor.inquiry.impl.ui.models

sealed interface InquiryArchiveUiModel
