/*
 * One-shot effects for the archive screen: opening a certificate by URI under a display name,
 * sharing a certificate file, or reporting a failure.
 */
package com.dravilor.inquiry.impl.ui.screens.archive

import android.net.Uri
import java.io.File

internal sealed interface InquiryArchiveEffects {
    data class OnViewCertFile(
        val uri: Uri,
        val fileName: String,
    ) : InquiryArchiveEffects

    data class OnShareCertFile(
        val file: File,
    ) : InquiryArchiveEffects

    data class OnError(
        val throwable: Throwable,
    ) : InquiryArchiveEffects
}
