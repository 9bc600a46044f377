/*
 * Screen state: the tabs, defaulting to every InquiryTabs entry, and a loading flag.
 */
package com.dravilor.inquiry.impl.ui.screens.main

import com.dravilor.inquiry.impl.ui.models.InquiryTabs

data class InquiryMainState(
    val tabs: List<InquiryTabs> = InquiryTabs.entries,
    val isLoading: Boolean = false,
)
