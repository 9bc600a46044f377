/*
 * Composition local for the error-display wrapper; reading it without a provider throws.
 */
package com.dravilor.other.impl.utils

import androidx.compose.runtime.compositionLocalOf

val LocalOtherErrorHandlerManager = compositionLocalOf<ComposeOtherErrorHandlerWrapper> {
    error("No ErrorHandlerManager provided")
}
