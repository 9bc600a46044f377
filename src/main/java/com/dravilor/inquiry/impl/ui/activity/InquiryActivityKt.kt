/*
 * Declares the composition locals that the inquiry activity provides. Each default throws, so
 * reading one outside a provider fails at once instead of returning a placeholder.
 */
@file:JvmName("InquiryActivityKt")

package com.dravilor.inquiry.impl.ui.activity

import androidx.compose.runtime.compositionLocalOf
import com.dravilor.inquiry.impl.featurewrapper.ComposeErrorHandlerWrapper
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi

val LocalCardListDialogFeatureApi =
    compositionLocalOf<CardListDialogFeatureApi> {
        error("No CardListDialogFeatureApi provided")
    }

val LocalPdfViewerFeatureApi =
    compositionLocalOf<PdfViewerFeatureApi> {
        error("No PdfViewerFeatureApi provided")
    }

/**
 * Holds the wrapper rather than the bare manager, so screens can show errors without a fragment
 * manager or context.
 */
val LocalErrorHandlerManager =
    compositionLocalOf<ComposeErrorHandlerWrapper> {
        error("No ErrorHandlerManager provided")
    }

/**
 * Nullable, so a provided null means no card id was passed, unlike a missing provider, which
 * throws.
 */
val LocalCardIdParam =
    compositionLocalOf<Long?> {
        error("No CardIdParam provided")
    }
