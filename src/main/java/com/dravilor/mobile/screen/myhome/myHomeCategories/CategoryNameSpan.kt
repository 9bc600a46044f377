/*
 * Span rule that makes each category name it is applied to take three grid columns.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object CategoryNameSpan : (LazyGridItemSpanScope) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(3)
}
