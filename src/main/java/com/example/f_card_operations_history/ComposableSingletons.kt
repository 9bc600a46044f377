/*
 * Keeps one shared lambda that shows FooterLoader as a lazy list item, so callers can reuse a
 * single instance.
 */
package com.example.f_card_operations_history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.example.f_card_operations_history.widgets.FooterLoader

internal object ComposableSingletons {
    val footerLoader: @Composable LazyItemScope.() -> Unit = {
        FooterLoader()
    }
}
