/*
 * Marks a tab whose label is a string resource id.
 */
package com.dravilor.inquiry.impl.ui.models

import androidx.annotation.StringRes

sealed interface TabOption {
    @get:StringRes
    val labelResId: Int
}
