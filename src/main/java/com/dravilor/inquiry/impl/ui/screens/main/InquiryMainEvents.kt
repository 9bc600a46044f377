/*
 * Actions passed to the view model's onEvent: a tab picked by index, an inquiry request with
 * certificate data, or an archive click.
 */
package com.dravilor.inquiry.impl.ui.screens.main

import com.dravilor.inquiry.impl.domain.model.CertData

sealed interface InquiryMainEvents {
    data class OnTabSelected(val tabIndex: Int) : InquiryMainEvents
    data class OnGetInquiry(val certData: CertData) : InquiryMainEvents
    data object OnArchiveClicked : InquiryMainEvents
}
