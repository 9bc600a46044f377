/*
 * Possible outcomes for the inquiry screen: an error, a certificate file given as URI plus name,
 * or archive navigation.
 */
package com.dravilor.inquiry.impl.ui.screens.main

import android.net.Uri

sealed interface InquiryMainEffects {
    data class OnError(val throwable: Throwable) : InquiryMainEffects
    data class OnCertificateFile(val uri: Uri, val fileName : String) : InquiryMainEffects
    data object OnNavigateToArchive : InquiryMainEffects
}
