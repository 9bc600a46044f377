/*
 * Declares the composition locals that PdfViewerActivity fills with its wrappers, so that screens
 * can reach error handling and permission requests without passing them through parameters.
 * Reading either one outside a provider throws an IllegalStateException with the given message.
 */
package com.dravilor.pdfviewer.impl.ui.activity

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.dravilor.pdfviewer.impl.utils.ComposeErrorHandlerWrapper
import com.dravilor.pdfviewer.impl.utils.ComposePermissionManagerWrapper

internal val LocalErrorHandlerManager: ProvidableCompositionLocal<ComposeErrorHandlerWrapper> = compositionLocalOf<ComposeErrorHandlerWrapper> {
    error("No ErrorHandlerManager provided")
}

internal val LocalPermissionManager: ProvidableCompositionLocal<ComposePermissionManagerWrapper> = compositionLocalOf<ComposePermissionManagerWrapper> {
    error("No PermissionManager provided")
}
