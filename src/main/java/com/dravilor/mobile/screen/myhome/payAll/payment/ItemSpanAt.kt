/*
 * Adapts a per-item span lambda to the index-based form a lazy grid asks for, passing the span
 * scope through unchanged and resolving each index against the list.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpanAt(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>
) :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(spanScope, items[index])
}
