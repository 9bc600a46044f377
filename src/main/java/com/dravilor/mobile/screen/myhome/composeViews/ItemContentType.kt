/*
 * Wraps a per-item content-type lambda as an index-based lookup over items.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

class ItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<MyHomeDataModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Index must lie within items' bounds.
        return contentType(items[index])
    }
}
